/*
 * Wraps an existing view tree and exposes fifteen of its descendants as typed final fields.
 * Instances come only from bind, because the constructor is private. bind searches the given root
 * for each child ID in a fixed order and calls the constructor only once none of them is null. If
 * any lookup fails, bind stops there and throws, so a caller never gets a partly filled binding.
 * Nothing here inflates views: the caller owns the root and must build it first.
 */
package sos.content.browser.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.torronix.android.feature.browser.widget.KeyboardEditText;

import sos.content.browser.ui.R;

public final class InnerChromedWebViewBinding {
  /**
   * The root passed to bind, kept private; every public field below was found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout appbar;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageButton buttonCancel;

  @NonNull
  public final ExtendedFloatingActionButton buttonClose;

  @NonNull
  public final ImageButton buttonCloseSmall;

  @NonNull
  public final ImageButton buttonForward;

  @NonNull
  public final ImageButton buttonReload;

  @NonNull
  public final KeyboardEditText editAddress;

  @NonNull
  public final FrameLayout layoutCustomViewContainer;

  @NonNull
  public final ConstraintLayout layoutWebViewContainer;

  @NonNull
  public final FrameLayout layoutWebViewParent;

  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Declared as plain View, so any view class carrying this ID is accepted.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what keeps the
   * NonNull annotations true.
   */
  private InnerChromedWebViewBinding(@NonNull View rootView, @NonNull FrameLayout appbar,
      @NonNull ImageButton buttonBack, @NonNull ImageButton buttonCancel,
      @NonNull ExtendedFloatingActionButton buttonClose, @NonNull ImageButton buttonCloseSmall,
      @NonNull ImageButton buttonForward, @NonNull ImageButton buttonReload,
      @NonNull KeyboardEditText editAddress, @NonNull FrameLayout layoutCustomViewContainer,
      @NonNull ConstraintLayout layoutWebViewContainer, @NonNull FrameLayout layoutWebViewParent,
      @NonNull LinearProgressIndicator progress, @NonNull View shadow,
      @NonNull TextView textAddress, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonCancel = buttonCancel;
    this.buttonClose = buttonClose;
    this.buttonCloseSmall = buttonCloseSmall;
    this.buttonForward = buttonForward;
    this.buttonReload = buttonReload;
    this.editAddress = editAddress;
    this.layoutCustomViewContainer = layoutCustomViewContainer;
    this.layoutWebViewContainer = layoutWebViewContainer;
    this.layoutWebViewParent = layoutWebViewParent;
    this.progress = progress;
    this.shadow = shadow;
    this.textAddress = textAddress;
    this.toolbar = toolbar;
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById against rootView and returns a new
   * binding on success; a missing child ends in an exception, never a null result.
   */
  @NonNull
  public static InnerChromedWebViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below. id is
    // declared before the block so the ID being looked up at the break is still available there.
    missingId: {
      id = R.id.appbar;
      // The generic lookup result is cast to the declared type on assignment. A view of a
      // different class under this ID therefore throws ClassCastException instead of reaching the
      // missing-ID path.
      FrameLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      ImageButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonClose;
      ExtendedFloatingActionButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonCloseSmall;
      ImageButton buttonCloseSmall = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseSmall == null) {
        break missingId;
      }

      id = R.id.buttonForward;
      ImageButton buttonForward = ViewBindings.findChildViewById(rootView, id);
      if (buttonForward == null) {
        break missingId;
      }

      id = R.id.buttonReload;
      ImageButton buttonReload = ViewBindings.findChildViewById(rootView, id);
      if (buttonReload == null) {
        break missingId;
      }

      id = R.id.editAddress;
      KeyboardEditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.layoutCustomViewContainer;
      FrameLayout layoutCustomViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustomViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutWebViewContainer;
      ConstraintLayout layoutWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewContainer == null) {
        break missingId;
      }

      id = R.id.layoutWebViewParent;
      FrameLayout layoutWebViewParent = ViewBindings.findChildViewById(rootView, id);
      if (layoutWebViewParent == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. This is the block's single return; every
      // other way out is a break to the throw below.
      return new InnerChromedWebViewBinding(rootView, appbar, buttonBack, buttonCancel, buttonClose,
          buttonCloseSmall, buttonForward, buttonReload, editAddress, layoutCustomViewContainer,
          layoutWebViewContainer, layoutWebViewParent, progress, shadow, textAddress, toolbar);
    }
    // Resources.getResourceName turns the numeric ID into its full package:type/entry name, which
    // makes a clearer message than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A bad layout is reported as a NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
