/*
 * Connects the views of the activity_theatre layout to typed fields. inflate creates the view tree
 * from R.layout.activity_theatre, optionally adds it to a parent, and hands the root to bind. bind
 * looks up the twelve child views by ID in a fixed order and either builds the binding from all of
 * them or throws when one is absent. A built object never changes, because every view reference is
 * final and set once in the private constructor.
 */
package io.torronix.display.theatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import io.torronix.display.theatre.R;

/**
 * rootView stays private behind getRoot. The twelve view fields are public and final, so callers
 * read them directly without further lookups.
 */
public final class ActivityTheatreBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AbsoluteLayout backgroundVideoContainer;

  @NonNull
  public final AbsoluteLayout foregroundVideoContainer;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout layoutEverything;

  @NonNull
  public final TextClock textClock;

  @NonNull
  public final TextView textDeviceName;

  @NonNull
  public final TextView textNetworkInfo;

  @NonNull
  public final TextView textOrganizationTitle;

  @NonNull
  public final TextView textSecureBrowser;

  @NonNull
  public final TextView textTimeZone;

  @NonNull
  public final View viewRealSize;

  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private, so an instance can only come from bind, which has already found every argument.
   */
  private ActivityTheatreBinding(@NonNull FrameLayout rootView,
      @NonNull AbsoluteLayout backgroundVideoContainer,
      @NonNull AbsoluteLayout foregroundVideoContainer, @NonNull LinearLayout layoutEmpty,
      @NonNull FrameLayout layoutEverything, @NonNull TextClock textClock,
      @NonNull TextView textDeviceName, @NonNull TextView textNetworkInfo,
      @NonNull TextView textOrganizationTitle, @NonNull TextView textSecureBrowser,
      @NonNull TextView textTimeZone, @NonNull View viewRealSize,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.backgroundVideoContainer = backgroundVideoContainer;
    this.foregroundVideoContainer = foregroundVideoContainer;
    this.layoutEmpty = layoutEmpty;
    this.layoutEverything = layoutEverything;
    this.textClock = textClock;
    this.textDeviceName = textDeviceName;
    this.textNetworkInfo = textNetworkInfo;
    this.textOrganizationTitle = textOrganizationTitle;
    this.textSecureBrowser = textSecureBrowser;
    this.textTimeZone = textTimeZone;
    this.viewRealSize = viewRealSize;
    this.webviewContainer = webviewContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent. The root is not attached, and because no parent exists, the root's
    // layout_ attributes from XML do not produce layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTheatreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so bind receives the layout's own root rather than
    // the parent. Passing parent still lets the inflater build layout parameters that match it.
    View root = inflater.inflate(R.layout.activity_theatre, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTheatreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor and lands on the error path, with id
    // still holding the failed lookup's ID. For example, if textClock is absent, the first four
    // lookups succeed, id is R.id.textClock at the break, and the remaining seven views are never
    // searched.
    missingId: {
      id = R.id.background_video_container;
      AbsoluteLayout backgroundVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (backgroundVideoContainer == null) {
        break missingId;
      }

      id = R.id.foreground_video_container;
      AbsoluteLayout foregroundVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (foregroundVideoContainer == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEverything;
      FrameLayout layoutEverything = ViewBindings.findChildViewById(rootView, id);
      if (layoutEverything == null) {
        break missingId;
      }

      id = R.id.textClock;
      TextClock textClock = ViewBindings.findChildViewById(rootView, id);
      if (textClock == null) {
        break missingId;
      }

      id = R.id.textDeviceName;
      TextView textDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (textDeviceName == null) {
        break missingId;
      }

      id = R.id.textNetworkInfo;
      TextView textNetworkInfo = ViewBindings.findChildViewById(rootView, id);
      if (textNetworkInfo == null) {
        break missingId;
      }

      id = R.id.textOrganizationTitle;
      TextView textOrganizationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrganizationTitle == null) {
        break missingId;
      }

      id = R.id.textSecureBrowser;
      TextView textSecureBrowser = ViewBindings.findChildViewById(rootView, id);
      if (textSecureBrowser == null) {
        break missingId;
      }

      id = R.id.textTimeZone;
      TextView textTimeZone = ViewBindings.findChildViewById(rootView, id);
      if (textTimeZone == null) {
        break missingId;
      }

      id = R.id.viewRealSize;
      View viewRealSize = ViewBindings.findChildViewById(rootView, id);
      if (viewRealSize == null) {
        break missingId;
      }

      id = R.id.webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // The inflated root must be a FrameLayout; any other root class fails here with
      // ClassCastException.
      return new ActivityTheatreBinding((FrameLayout) rootView, backgroundVideoContainer,
          foregroundVideoContainer, layoutEmpty, layoutEverything, textClock, textDeviceName,
          textNetworkInfo, textOrganizationTitle, textSecureBrowser, textTimeZone, viewRealSize,
          webviewContainer);
    }
    // getResourceName turns the integer ID into its package:type/entry name, so the message names
    // the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
