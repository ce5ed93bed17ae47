package com.github.zafarkhaja.semver;

/**
 * Throw if something goes wrong during the parsing.
 *
 */
public class ParserException extends RuntimeException { }
