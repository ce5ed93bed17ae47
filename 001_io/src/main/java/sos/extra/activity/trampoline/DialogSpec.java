/*
 * Describes a confirmation dialog as a message string resource with format arguments, a required
 * positive button and an optional negative button, and carries it between components as a
 * Parcelable. The Builder checks the required parts before building, and the Parcel constructor
 * must read fields in the exact order writeToParcel writes them.
 */
package sos.extra.activity.trampoline;

import android.os.Parcel;
import android.os.Parcelable;

public final class DialogSpec implements Parcelable {
    public final int messageResId;
    public final String[] messageArgs;

    public final int positiveButtonResId;
    public final int negativeButtonResId;

    DialogSpec(int messageResId, String[] messageArgs, int positiveButtonResId, int negativeButtonResId) {
        this.messageResId = messageResId;
        this.messageArgs = messageArgs;
        this.positiveButtonResId = positiveButtonResId;
        this.negativeButtonResId = negativeButtonResId;
    }

    /**
     * Reads an int, a string array, then two ints, matching writeToParcel; reordering either side
     * corrupts every field after the change.
     */
    DialogSpec(Parcel in) {
        this(in.readInt(), in.createStringArray(), in.readInt(), in.readInt());
    }

    public static final class Builder {

        private static final String[] NO_STRINGS = new String[0];

        public int messageResId = 0;

        /**
         * Defaults to an empty array rather than null, so formatting the message without arguments
         * still gets a valid argument list.
         */
        public String[] messageArgs = NO_STRINGS;

        public int positiveButtonResId = 0;

        public int negativeButtonResId = 0;

        public Builder message(int messageResId, String... args) {
            this.messageResId = messageResId;
            this.messageArgs = args;
            return this;
        }

        public Builder positiveButton(int resId) {
            this.positiveButtonResId = resId;
            return this;
        }

        /**
         * Uses the platform's cancel string; if this is never called the negative id stays 0 and
         * TrampolineActivityImpl adds no negative button.
         */
        public Builder cancelButton() {
            this.negativeButtonResId = android.R.string.cancel;
            return this;
        }

        /**
         * Only the message and positive button are mandatory; a zero resource id for either means
         * unset and fails here.
         */
        public DialogSpec build() {
            if (messageResId == 0) {
                throw new IllegalArgumentException("Must specify message.");
            }

            if (positiveButtonResId == 0) {
                throw new IllegalArgumentException("Must specify positive button.");
            }

            return new DialogSpec(messageResId, messageArgs, positiveButtonResId, negativeButtonResId);
        }

    }

    public static final Creator<DialogSpec> CREATOR = new Creator<DialogSpec>() {

        @Override
        public DialogSpec createFromParcel(Parcel in) {
            return new DialogSpec(in);
        }

        @Override
        public DialogSpec[] newArray(int size) {
            return new DialogSpec[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(messageResId);
        out.writeStringArray(messageArgs);
        out.writeInt(positiveButtonResId);
        out.writeInt(negativeButtonResId);
    }

}
