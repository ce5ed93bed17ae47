package sos.extra.toolkit.cmd;

final class Usage {

    /**
     * Ends the command with exit value 2 for an argument it doesn't know.
     */
    static void fail(String argument) {
        System.err.println("Unknown argument: " + argument);
        System.exit(2);
    }
}
