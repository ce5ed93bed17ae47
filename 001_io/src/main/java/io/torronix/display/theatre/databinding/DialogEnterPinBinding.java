/*
 * Binds the dialog_enter_pin layout, a LinearLayout root with a Button and an EditText, to typed
 * fields. inflate builds and optionally attaches the tree. bind then finds buttonNext before
 * editPin and throws NullPointerException naming the first ID it cannot find, so the binding is
 * built only when both views exist.
 */
package io.torronix.display.theatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import io.torronix.display.theatre.R;

public final class DialogEnterPinBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText editPin;

  private DialogEnterPinBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull EditText editPin) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.editPin = editPin;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEnterPinBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // If buttonNext is missing, the break leaves id at R.id.buttonNext and editPin is never
    // searched. If only editPin is missing, the message names editPin.
    missingId: {
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.editPin;
      EditText editPin = ViewBindings.findChildViewById(rootView, id);
      if (editPin == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogEnterPinBinding((LinearLayout) rootView, buttonNext, editPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
