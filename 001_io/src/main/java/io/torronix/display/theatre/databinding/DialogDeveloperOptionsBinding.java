/*
 * Binds the dialog_developer_options layout to typed fields for the dialog's switches, buttons,
 * check boxes, seek bar, spinners and title. Control runs from inflate, which builds the view tree
 * and optionally attaches it, into bind. bind resolves twenty-one child views by ID one after
 * another and stops at the first one it cannot find. Only a complete set of views reaches the
 * private constructor, so a returned binding never holds a null field. Several fields use
 * InsetButton, InsetSpinner and RootLinearLayout instead of platform widgets, and each declared
 * type must match the class used in the layout.
 */
package io.torronix.display.theatre.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Space;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import io.torronix.display.theatre.R;

import net.xpece.androidx.optical.InsetButton;
import net.xpece.androidx.optical.InsetSpinner;
import net.xpece.androidx.optical.RootLinearLayout;

/**
 * The root is a LinearLayout held privately. Every other field is a public final reference, fixed
 * once bind succeeds.
 */
public final class DialogDeveloperOptionsBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Despite its name, buttonAllowCleartext is typed as a Switch, so it carries checked state like
   * switchAdb rather than acting as a plain Button.
   */
  @NonNull
  public final Switch buttonAllowCleartext;

  @NonNull
  public final Button buttonClearData;

  @NonNull
  public final Button buttonClearDeviceOwner;

  @NonNull
  public final Button buttonFactoryReset;

  @NonNull
  public final Button buttonOssLicenses;

  @NonNull
  public final InsetButton buttonRestart;

  @NonNull
  public final Button buttonUninstall;

  /**
   * The check boxes and the seek bar are separate views. bind does not link their state, so any
   * relation between them rests on the code that reads the binding.
   */
  @NonNull
  public final CheckBox checkBufferForPlayback;

  @NonNull
  public final CheckBox checkPreferLibvlc;

  @NonNull
  public final RootLinearLayout layoutRestart;

  @NonNull
  public final SeekBar seekBufferForPlayback;

  /**
   * spaceTopExtra is a plain Space view, but it is still required. Removing it from the layout
   * makes bind throw even though it only takes up room.
   */
  @NonNull
  public final Space spaceTopExtra;

  /**
   * Six InsetSpinner fields follow. bind only finds them and sets no adapter or selection, so each
   * starts with whatever the layout defines.
   */
  @NonNull
  public final InsetSpinner spinnerExtensionRendererMode;

  @NonNull
  public final InsetSpinner spinnerExtractVideoSize;

  @NonNull
  public final InsetSpinner spinnerVideoPlayerEngine;

  @NonNull
  public final InsetSpinner spinnerVideoPreparePolicy;

  @NonNull
  public final InsetSpinner spinnerVideoSurface;

  @NonNull
  public final InsetSpinner spinnerWebViewImpl;

  @NonNull
  public final Switch switchAdb;

  @NonNull
  public final Switch switchAdbOverTcp;

  @NonNull
  public final TextView titleDangerous;

  private DialogDeveloperOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Switch buttonAllowCleartext, @NonNull Button buttonClearData,
      @NonNull Button buttonClearDeviceOwner, @NonNull Button buttonFactoryReset,
      @NonNull Button buttonOssLicenses, @NonNull InsetButton buttonRestart,
      @NonNull Button buttonUninstall, @NonNull CheckBox checkBufferForPlayback,
      @NonNull CheckBox checkPreferLibvlc, @NonNull RootLinearLayout layoutRestart,
      @NonNull SeekBar seekBufferForPlayback, @NonNull Space spaceTopExtra,
      @NonNull InsetSpinner spinnerExtensionRendererMode,
      @NonNull InsetSpinner spinnerExtractVideoSize,
      @NonNull InsetSpinner spinnerVideoPlayerEngine,
      @NonNull InsetSpinner spinnerVideoPreparePolicy,
      @NonNull InsetSpinner spinnerVideoSurface, @NonNull InsetSpinner spinnerWebViewImpl,
      @NonNull Switch switchAdb, @NonNull Switch switchAdbOverTcp,
      @NonNull TextView titleDangerous) {
    this.rootView = rootView;
    this.buttonAllowCleartext = buttonAllowCleartext;
    this.buttonClearData = buttonClearData;
    this.buttonClearDeviceOwner = buttonClearDeviceOwner;
    this.buttonFactoryReset = buttonFactoryReset;
    this.buttonOssLicenses = buttonOssLicenses;
    this.buttonRestart = buttonRestart;
    this.buttonUninstall = buttonUninstall;
    this.checkBufferForPlayback = checkBufferForPlayback;
    this.checkPreferLibvlc = checkPreferLibvlc;
    this.layoutRestart = layoutRestart;
    this.seekBufferForPlayback = seekBufferForPlayback;
    this.spaceTopExtra = spaceTopExtra;
    this.spinnerExtensionRendererMode = spinnerExtensionRendererMode;
    this.spinnerExtractVideoSize = spinnerExtractVideoSize;
    this.spinnerVideoPlayerEngine = spinnerVideoPlayerEngine;
    this.spinnerVideoPreparePolicy = spinnerVideoPreparePolicy;
    this.spinnerVideoSurface = spinnerVideoSurface;
    this.spinnerWebViewImpl = spinnerWebViewImpl;
    this.switchAdb = switchAdb;
    this.switchAdbOverTcp = switchAdbOverTcp;
    this.titleDangerous = titleDangerous;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeveloperOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false for attach, the inflater returns the layout's own root, which bind then expects
    // to be a LinearLayout.
    View root = inflater.inflate(R.layout.dialog_developer_options, parent, false);
    // attachToParent true with a null parent fails at addView. The one-argument inflate avoids
    // this by always passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeveloperOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in field declaration order, so when several views are missing, the exception
    // names the earliest. For example, with both switchAdb and titleDangerous absent, the break
    // happens at switchAdb and titleDangerous is never searched.
    missingId: {
      id = R.id.buttonAllowCleartext;
      // findChildViewById is generic in its return type. A view of another class under this ID
      // therefore shows up as a ClassCastException at this assignment, not as the missing-view
      // error.
      Switch buttonAllowCleartext = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllowCleartext == null) {
        break missingId;
      }

      id = R.id.buttonClearData;
      Button buttonClearData = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearData == null) {
        break missingId;
      }

      id = R.id.buttonClearDeviceOwner;
      Button buttonClearDeviceOwner = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearDeviceOwner == null) {
        break missingId;
      }

      id = R.id.buttonFactoryReset;
      Button buttonFactoryReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonFactoryReset == null) {
        break missingId;
      }

      id = R.id.buttonOssLicenses;
      Button buttonOssLicenses = ViewBindings.findChildViewById(rootView, id);
      if (buttonOssLicenses == null) {
        break missingId;
      }

      // buttonRestart and layoutRestart are found independently by ID. Each search covers the
      // whole subtree of every child of rootView, so nesting one inside the other does not stop
      // either lookup.
      id = R.id.buttonRestart;
      InsetButton buttonRestart = ViewBindings.findChildViewById(rootView, id);
      if (buttonRestart == null) {
        break missingId;
      }

      id = R.id.buttonUninstall;
      Button buttonUninstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonUninstall == null) {
        break missingId;
      }

      id = R.id.checkBufferForPlayback;
      CheckBox checkBufferForPlayback = ViewBindings.findChildViewById(rootView, id);
      if (checkBufferForPlayback == null) {
        break missingId;
      }

      id = R.id.checkPreferLibvlc;
      CheckBox checkPreferLibvlc = ViewBindings.findChildViewById(rootView, id);
      if (checkPreferLibvlc == null) {
        break missingId;
      }

      id = R.id.layoutRestart;
      RootLinearLayout layoutRestart = ViewBindings.findChildViewById(rootView, id);
      if (layoutRestart == null) {
        break missingId;
      }

      id = R.id.seekBufferForPlayback;
      SeekBar seekBufferForPlayback = ViewBindings.findChildViewById(rootView, id);
      if (seekBufferForPlayback == null) {
        break missingId;
      }

      id = R.id.spaceTopExtra;
      Space spaceTopExtra = ViewBindings.findChildViewById(rootView, id);
      if (spaceTopExtra == null) {
        break missingId;
      }

      id = R.id.spinnerExtensionRendererMode;
      InsetSpinner spinnerExtensionRendererMode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExtensionRendererMode == null) {
        break missingId;
      }

      id = R.id.spinnerExtractVideoSize;
      InsetSpinner spinnerExtractVideoSize = ViewBindings.findChildViewById(rootView, id);
      if (spinnerExtractVideoSize == null) {
        break missingId;
      }

      id = R.id.spinnerVideoPlayerEngine;
      InsetSpinner spinnerVideoPlayerEngine = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoPlayerEngine == null) {
        break missingId;
      }

      id = R.id.spinnerVideoPreparePolicy;
      InsetSpinner spinnerVideoPreparePolicy = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoPreparePolicy == null) {
        break missingId;
      }

      id = R.id.spinnerVideoSurface;
      InsetSpinner spinnerVideoSurface = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVideoSurface == null) {
        break missingId;
      }

      id = R.id.spinnerWebViewImpl;
      InsetSpinner spinnerWebViewImpl = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWebViewImpl == null) {
        break missingId;
      }

      id = R.id.switchAdb;
      Switch switchAdb = ViewBindings.findChildViewById(rootView, id);
      if (switchAdb == null) {
        break missingId;
      }

      id = R.id.switchAdbOverTcp;
      Switch switchAdbOverTcp = ViewBindings.findChildViewById(rootView, id);
      if (switchAdbOverTcp == null) {
        break missingId;
      }

      id = R.id.titleDangerous;
      TextView titleDangerous = ViewBindings.findChildViewById(rootView, id);
      if (titleDangerous == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A different root class fails here with
      // ClassCastException, even after every child lookup has succeeded.
      return new DialogDeveloperOptionsBinding((LinearLayout) rootView, buttonAllowCleartext,
          buttonClearData, buttonClearDeviceOwner, buttonFactoryReset, buttonOssLicenses,
          buttonRestart, buttonUninstall, checkBufferForPlayback, checkPreferLibvlc, layoutRestart,
          seekBufferForPlayback, spaceTopExtra, spinnerExtensionRendererMode,
          spinnerExtractVideoSize, spinnerVideoPlayerEngine, spinnerVideoPreparePolicy,
          spinnerVideoSurface, spinnerWebViewImpl, switchAdb, switchAdbOverTcp, titleDangerous);
    }
    // id still holds the failing lookup's value. getResourceName converts it to package:type/entry
    // form, and throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
