/*
 * Defines an immutable, all-optional theme tree (base mode, corner shape, three int colors and
 * per-widget styling) that is assembled through nested builder lambdas and carried across Android
 * Parcels. Each Builder collects values in mutable fields, and its build() snapshots them into the
 * immutable class; a nested section is built by creating a fresh child Builder, applying the
 * caller's lambda and storing the result. Serialization is hand-written: each level writes every
 * nullable child as an int presence flag followed by that child's own writeToParcel output, and
 * the matching CREATOR reads the flag and the child in the same order, so writer and reader must
 * be edited together. Widget colors use the sealed Color type, which goes through writeParcelable
 * and readParcelable so that the concrete subclass is recorded and restored.
 */
package sos.content.browser

import android.os.Parcel
import android.os.Parcelable
import sos.content.browser.parcel.SingletonCreator
import sos.content.browser.theme.BaseParceler
import sos.content.browser.theme.ButtonCloseIconParceler

/**
 * Root of the tree; every section is nullable, and a null section is parcelled as a lone 0 flag
 * with nothing after it.
 */
class Theme(
    val base: Base?,
    val shape: Shape?,
    val colors: Colors?,
    val widgets: Widgets?
) : Parcelable {

    /**
     * Mutable collector for Theme; only base is assigned directly, the other sections are set
     * through the lambda functions below, and build() copies the current values into a new Theme.
     */
    class Builder {

        var base: Base? = null
        private var shape: Shape? = null
        private var colors: Colors? = null
        private var widgets: Widgets? = null

        /**
         * Each call starts from a blank Shape.Builder, so a later call replaces an earlier one
         * rather than merging: shape { cornerSize = 8 } followed by shape { } leaves cornerSize
         * null.
         */
        fun shape(action: Shape.Builder.() -> Unit) {
            shape = Shape.Builder().apply(action).build()
        }

        fun colors(action: Colors.Builder.() -> Unit) {
            colors = Colors.Builder().apply(action).build()
        }

        fun widgets(action: Widgets.Builder.() -> Unit) {
            widgets = Widgets.Builder().apply(action).build()
        }

        /**
         * Internal, so only code in the same module can turn the builder into a Theme; the builder
         * keeps its values and can be built again.
         */
        internal fun build(): Theme = Theme(
            base = base,
            shape = shape,
            colors = colors,
            widgets = widgets
        )
    }

    class Shape(
        val cornerSize: Int?
    ) : Parcelable {

        class Builder {

            var cornerSize: Int? = null
                set(value) {
                    // Only the builder enforces this range: setting -1 throws
                    // IllegalArgumentException before the assignment, so the previous value stays,
                    // while 0 and null are accepted. The constructor and createFromParcel do not
                    // check it.
                    require(value == null || value >= 0) { "Corner size must not be negative." }
                    field = value
                }

            internal fun build() = Shape(
                cornerSize = cornerSize
            )
        }

        override fun toString(): String {
            return "Shape(cornerSize=$cornerSize)"
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Presence flag first: cornerSize = 8 writes the ints 1, 8, while null writes only 0;
            // createFromParcel must read in that same order.
            out.writeInt(if (cornerSize == null) 0 else 1)
            cornerSize?.let(out::writeInt)
        }

        companion object CREATOR : Parcelable.Creator<Shape> {

            /**
             * The condition reads the flag before the branch reads the value, matching the layout
             * writeToParcel produced.
             */
            override fun createFromParcel(parcel: Parcel) = Shape(
                cornerSize = if (parcel.readInt() != 0) parcel.readInt() else null
            )

            override fun newArray(size: Int): Array<Shape?> = arrayOfNulls(size)
        }
    }

    /**
     * Theme-wide colors held as plain Int values, unlike the widget sections, which use the sealed
     * Color type.
     */
    class Colors(
        val primary: Int?,
        val background: Int?,
        val control: Int?
    ) : Parcelable {

        class Builder {

            var primary: Int? = null
            var background: Int? = null
            var control: Int? = null

            internal fun build() = Colors(
                primary = primary,
                background = background,
                control = control
            )
        }

        override fun toString(): String {
            return "Colors(primary=${primary?.toHex()}, background=${background?.toHex()}, control=${control?.toHex()})"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Three flag/value pairs in the fixed order primary, background, control; e.g. primary =
         * 7, background = null, control = 5 writes 1, 7, 0, 1, 5, five ints in total.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (primary == null) 0 else 1)
            primary?.let(out::writeInt)
            out.writeInt(if (background == null) 0 else 1)
            background?.let(out::writeInt)
            out.writeInt(if (control == null) 0 else 1)
            control?.let(out::writeInt)
        }

        companion object CREATOR : Parcelable.Creator<Colors> {

            /**
             * Named arguments are evaluated in the order written, so this list must stay primary,
             * background, control to pair each flag with the value writeToParcel placed after it.
             */
            override fun createFromParcel(parcel: Parcel) = Colors(
                primary = if (parcel.readInt() != 0) parcel.readInt() else null,
                background = if (parcel.readInt() != 0) parcel.readInt() else null,
                control = if (parcel.readInt() != 0) parcel.readInt() else null,
            )

            override fun newArray(size: Int): Array<Colors?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Per-widget styling; each widget section is independent and nullable.
     */
    class Widgets(
        val editAddress: EditAddress?,
        val buttonClose: ButtonClose?,
        val progress: Progress?
    ) : Parcelable {

        class Builder {

            private var editAddress: EditAddress? = null
            private var buttonClose: ButtonClose? = null
            private var progress: Progress? = null

            /**
             * Inside Widgets, the names EditAddress, ButtonClose and Progress resolve to the
             * nested classes below.
             */
            fun editAddress(action: EditAddress.Builder.() -> Unit) {
                editAddress = EditAddress.Builder().apply(action).build()
            }

            fun buttonClose(action: ButtonClose.Builder.() -> Unit) {
                buttonClose = ButtonClose.Builder().apply(action).build()
            }

            fun progress(action: Progress.Builder.() -> Unit) {
                progress = Progress.Builder().apply(action).build()
            }

            internal fun build() = Widgets(
                editAddress = editAddress,
                buttonClose = buttonClose,
                progress = progress
            )
        }

        /**
         * Inside EditAddress and its Builder, the name Colors means the nested EditAddress.Colors,
         * not Theme.Colors, so its fields are Color values rather than Ints.
         */
        class EditAddress(
            val colors: Colors?
        ) : Parcelable {

            class Builder {

                private var colors: Colors? = null

                fun colors(action: Colors.Builder.() -> Unit) {
                    colors = Colors.Builder().apply(action).build()
                }

                /**
                 * Unlike most build() functions here, this one and those of Progress and
                 * ButtonClose are public.
                 */
                fun build() = EditAddress(colors = colors)
            }

            class Colors(
                val background: Color?,
                val text: Color?
            ) : Parcelable {

                class Builder {

                    var background: Color? = null

                    var text: Color? = null

                    internal fun build() = Colors(
                        background = background,
                        text = text
                    )
                }

                override fun toString(): String {
                    return "Colors(background=$background, text=$text)"
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * writeParcelable records the concrete Color subclass name, or a null marker,
                 * before the payload, so background and text may each be null, a singleton or Raw
                 * without an explicit flag.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeParcelable(background, flags)
                    out.writeParcelable(text, flags)
                }

                companion object CREATOR : Parcelable.Creator<Colors> {

                    /**
                     * readParcelable resolves the recorded class name with this class loader and
                     * uses that class's static CREATOR; the reads follow the written order,
                     * background then text.
                     */
                    override fun createFromParcel(parcel: Parcel) = Colors(
                        background = parcel.readParcelable(Colors::class.java.classLoader),
                        text = parcel.readParcelable(Colors::class.java.classLoader),
                    )

                    override fun newArray(size: Int): Array<Colors?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun toString(): String {
                return "EditAddress(colors=$colors)"
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The nested Colors is written directly, without a class name, so the reader must call
             * EditAddress.Colors.CREATOR itself after reading the flag.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (colors == null) 0 else 1)
                colors?.writeToParcel(out, flags)
            }

            companion object CREATOR : Parcelable.Creator<EditAddress> {

                /**
                 * Reads the flag, then delegates to the nested CREATOR, consuming exactly what
                 * writeToParcel wrote.
                 */
                override fun createFromParcel(parcel: Parcel) = EditAddress(
                    colors = if (parcel.readInt() != 0) Colors.CREATOR.createFromParcel(parcel) else null
                )

                override fun newArray(size: Int): Array<EditAddress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Single optional color for the progress widget.
         */
        class Progress(
            val color: Color?
        ) : Parcelable {

            class Builder {

                var color: Color? = null

                fun build() = Progress(color = color)
            }

            override fun toString(): String {
                return "Progress(color=$color)"
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * A null color needs no flag here because writeParcelable writes its own null marker
             * and readParcelable returns null for it.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeParcelable(color, flags)
            }

            companion object CREATOR : Parcelable.Creator<Progress> {

                override fun createFromParcel(parcel: Parcel) = Progress(
                    color = parcel.readParcelable(Progress::class.java.classLoader)
                )

                override fun newArray(size: Int): Array<Progress?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * text is a plain nullable String, while colors and icon are nested types that need
         * presence flags.
         */
        class ButtonClose(
            val colors: Colors?,
            val icon: Icon?,
            val text: String?
        ) : Parcelable {

            class Builder {

                private var colors: Colors? = null
                var icon: Icon? = null
                var text: String? = null

                fun colors(action: Colors.Builder.() -> Unit) {
                    colors = Colors.Builder().apply(action).build()
                }

                fun build() = ButtonClose(
                    colors = colors,
                    icon = icon,
                    text = text
                )
            }

            /**
             * Here Colors means ButtonClose.Colors, a third Colors type with an extra icon slot.
             */
            class Colors(
                val background: Color?,
                val text: Color?,
                val icon: Color?
            ) : Parcelable {

                class Builder {

                    var background: Color? = null

                    var text: Color? = null

                    var icon: Color? = null

                    internal fun build() = Colors(
                        background = background,
                        text = text,
                        icon = icon
                    )
                }

                override fun toString(): String {
                    return "Colors(background=$background, text=$text, icon=$icon)"
                }

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * Three writeParcelable calls in a fixed order; createFromParcel reads them back
                 * in the same order.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeParcelable(background, flags)
                    out.writeParcelable(text, flags)
                    out.writeParcelable(icon, flags)
                }

                companion object CREATOR : Parcelable.Creator<Colors> {

                    override fun createFromParcel(parcel: Parcel) = Colors(
                        background = parcel.readParcelable(Colors::class.java.classLoader),
                        text = parcel.readParcelable(Colors::class.java.classLoader),
                        icon = parcel.readParcelable(Colors::class.java.classLoader)
                    )

                    override fun newArray(size: Int): Array<Colors?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The parcel encoding of this enum is delegated to ButtonCloseIconParceler, so its
             * write and create must stay consistent with each other.
             */
            enum class Icon: Parcelable {
                NONE, EXIT_TO_APP, CLOSE, CANCEL;

                override fun describeContents(): Int {
                    return 0
                }

                override fun writeToParcel(out: Parcel, flags: Int) {
                    ButtonCloseIconParceler.write(this, out, flags)
                }

                companion object CREATOR : Parcelable.Creator<Icon> {

                    override fun createFromParcel(parcel: Parcel): Icon {
                        return ButtonCloseIconParceler.create(parcel)
                    }

                    override fun newArray(size: Int): Array<Icon?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            override fun toString(): String {
                return "ButtonClose(colors=$colors, icon=$icon, text=$text)"
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Layout is the colors flag and payload, then the icon flag and payload, then the
             * string; writeString encodes null itself, so text needs no flag.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(if (colors == null) 0 else 1)
                colors?.writeToParcel(out, flags)
                out.writeInt(if (icon == null) 0 else 1)
                icon?.writeToParcel(out, flags)
                out.writeString(text)
            }

            companion object CREATOR : Parcelable.Creator<ButtonClose> {

                /**
                 * Named arguments are evaluated top to bottom, matching the write order; moving a
                 * line would read another field's bytes.
                 */
                override fun createFromParcel(parcel: Parcel) = ButtonClose(
                    colors = if (parcel.readInt() != 0) Colors.CREATOR.createFromParcel(parcel) else null,
                    icon = if (parcel.readInt() != 0) Icon.CREATOR.createFromParcel(parcel) else null,
                    text = parcel.readString()
                )

                override fun newArray(size: Int): Array<ButtonClose?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun toString(): String {
            return "Widgets(editAddress=$editAddress, buttonClose=$buttonClose, progress=$progress)"
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Same flag-then-payload pattern for the three widgets; e.g. with only progress set this
         * writes 0, 0, 1, then the Progress payload.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(if (editAddress == null) 0 else 1)
            editAddress?.writeToParcel(out, flags)
            out.writeInt(if (buttonClose == null) 0 else 1)
            buttonClose?.writeToParcel(out, flags)
            out.writeInt(if (progress == null) 0 else 1)
            progress?.writeToParcel(out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Widgets> {

            /**
             * The fixed CREATORs are used because writeToParcel stored no class names for these
             * children.
             */
            override fun createFromParcel(parcel: Parcel) = Widgets(
                editAddress = if (parcel.readInt() != 0) EditAddress.CREATOR.createFromParcel(parcel) else null,
                buttonClose = if (parcel.readInt() != 0) ButtonClose.CREATOR.createFromParcel(parcel) else null,
                progress = if (parcel.readInt() != 0) Progress.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<Widgets?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Base mode enum; its parcel bytes are produced and consumed only through BaseParceler.
     */
    enum class Base: Parcelable {
        LIGHT, DARK;

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            BaseParceler.write(this, out, flags)
        }

        companion object CREATOR : Parcelable.Creator<Base> {

            override fun createFromParcel(parcel: Parcel): Base {
                return BaseParceler.create(parcel)
            }

            override fun newArray(size: Int): Array<Base?> {
                return arrayOfNulls(size)
            }
        }
    }

    /** A color: either a raw ARGB value or a reference to one of the theme's colors. */
    sealed class Color : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The default payload is empty: the singleton subclasses carry no data, because
         * writeParcelable already records which class was written. Raw overrides this to add its
         * int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = Unit

        object Primary : Color() {

            @JvmField
            val CREATOR = SingletonCreator<Primary>(Primary)

            override fun toString(): String {
                return "Primary"
            }
        }

        object Background : Color() {

            /**
             * Same pattern as Primary: with no payload, the recorded class name alone identifies
             * the value.
             */
            @JvmField
            val CREATOR = SingletonCreator<Background>(Background)

            override fun toString(): String {
                return "Background"
            }
        }

        object Control : Color() {

            /**
             * Same static-field pattern, so readParcelable can find this object's creator by class
             * name.
             */
            @JvmField
            val CREATOR = SingletonCreator<Control>(Control)

            override fun toString(): String {
                return "Control"
            }
        }

        /**
         * Data class, so two Raw instances with the same int are equal; this is the only Color
         * subtype that writes data.
         */
        data class Raw(val color: Int) : Color() {

            override fun toString() = color.toHex()

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(color)
            }

            /**
             * A companion named CREATOR compiles to a static CREATOR field on Raw, so
             * readParcelable finds it; it reads back the one int Raw.writeToParcel wrote.
             */
            companion object CREATOR : Parcelable.Creator<Raw> {
                override fun createFromParcel(parcel: Parcel) = Raw(parcel.readInt())

                override fun newArray(size: Int): Array<Raw?> = arrayOfNulls(size)
            }
        }
    }

    override fun toString(): String {
        return "Theme(base=$base, shape=$shape, colors=$colors, widgets=$widgets)"
    }

    /**
     * 0 declares no special contents such as file descriptors; every nested class here returns the
     * same.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Top-level layout is four flag/payload pairs in the order base, shape, colors, widgets, each
     * payload written without a class name. A Theme with only base set writes 1, the base bytes,
     * then 0, 0, 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (base == null) 0 else 1)
        base?.writeToParcel(out, flags)
        out.writeInt(if (shape == null) 0 else 1)
        shape?.writeToParcel(out, flags)
        out.writeInt(if (colors == null) 0 else 1)
        colors?.writeToParcel(out, flags)
        out.writeInt(if (widgets == null) 0 else 1)
        widgets?.writeToParcel(out, flags)
    }

    companion object CREATOR : Parcelable.Creator<Theme> {

        /**
         * Each flag is read before its payload, and the arguments run in written order, mirroring
         * writeToParcel exactly; a reorder on either side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel) = Theme(
            base = if (parcel.readInt() != 0) Base.CREATOR.createFromParcel(parcel) else null,
            shape = if (parcel.readInt() != 0) Shape.CREATOR.createFromParcel(parcel) else null,
            colors = if (parcel.readInt() != 0) Colors.CREATOR.createFromParcel(parcel) else null,
            widgets = if (parcel.readInt() != 0) Widgets.CREATOR.createFromParcel(parcel) else null
        )

        /**
         * Array factory that Parcel uses for typed arrays; entries start null.
         */
        override fun newArray(size: Int): Array<Theme?> {
            return arrayOfNulls(size)
        }
    }
}
