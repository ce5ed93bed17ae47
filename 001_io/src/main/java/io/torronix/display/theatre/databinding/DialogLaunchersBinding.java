/*
 * Inflates or binds the launcher dialog layout and keeps typed references to its seven required
 * child views. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * every child by ID and calls the private constructor only once all of them are found, so an
 * instance never holds a missing view. The root itself must be a LinearLayout, because bind casts
 * it.
 */
package io.torronix.display.theatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import io.torronix.display.theatre.R;

public final class DialogLaunchersBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonDeveloperOptions;

  @NonNull
  public final Button buttonLock;

  @NonNull
  public final Button buttonReboot;

  @NonNull
  public final Button buttonRestart;

  @NonNull
  public final Button buttonScreen;

  @NonNull
  public final LinearLayout list;

  @NonNull
  public final TextView textMessage;

  private DialogLaunchersBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonDeveloperOptions, @NonNull Button buttonLock,
      @NonNull Button buttonReboot, @NonNull Button buttonRestart, @NonNull Button buttonScreen,
      @NonNull LinearLayout list, @NonNull TextView textMessage) {
    this.rootView = rootView;
    this.buttonDeveloperOptions = buttonDeveloperOptions;
    this.buttonLock = buttonLock;
    this.buttonReboot = buttonReboot;
    this.buttonRestart = buttonRestart;
    this.buttonScreen = buttonScreen;
    this.list = list;
    this.textMessage = textMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLaunchersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLaunchersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's own root rather than the parent; a
    // given parent only supplies layout params. When attachToParent is true the root is added here
    // instead, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_launchers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLaunchersBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried. For
    // example, if button_reboot is absent, id is R.id.button_reboot, and the two buttons found
    // before it are discarded.
    missingId: {
      id = R.id.button_developer_options;
      Button buttonDeveloperOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeveloperOptions == null) {
        break missingId;
      }

      id = R.id.button_lock;
      Button buttonLock = ViewBindings.findChildViewById(rootView, id);
      if (buttonLock == null) {
        break missingId;
      }

      id = R.id.button_reboot;
      Button buttonReboot = ViewBindings.findChildViewById(rootView, id);
      if (buttonReboot == null) {
        break missingId;
      }

      id = R.id.button_restart;
      Button buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.button_screen;
      Button buttonScreen = ViewBindings.findChildViewById(rootView, id);
      if (buttonScreen == null) {
        break missingId;
      }

      id = R.id.list;
      LinearLayout list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogLaunchersBinding((LinearLayout) rootView, buttonDeveloperOptions, buttonLock,
          buttonReboot, buttonRestart, buttonScreen, list, textMessage);
    }
    // Turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
