/*
 * Binds the debug layout. bind() looks up eleven Button views by resource ID under the given root
 * and stores them, with the root cast to NestedScrollView, in final fields. The lookups run in a
 * fixed order, and the first missing view stops the search and raises a NullPointerException
 * naming that view's resource. The constructor is private, so instances come from bind().
 */
package com.sellenia.kiosk.mobile.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.sellenia.kiosk.mobile.android.R;

public final class LayoutDebugBinding {
  /**
   * Holds the same View that was passed to bind(), cast to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each button field is non-null once bind() succeeds, because bind() throws rather than pass a
   * null to the constructor.
   */
  @NonNull
  public final Button buttonAcquireDeviceAdmin;

  @NonNull
  public final Button buttonAcquireDeviceOwner;

  @NonNull
  public final Button buttonBrightness;

  @NonNull
  public final Button buttonClearData;

  @NonNull
  public final Button buttonClearDemoMode;

  @NonNull
  public final Button buttonPowerOff;

  @NonNull
  public final Button buttonReleaseDeviceAdmin;

  @NonNull
  public final Button buttonReleaseDeviceOwner;

  @NonNull
  public final Button buttonSerialTest;

  @NonNull
  public final Button buttonTimerTest;

  @NonNull
  public final Button buttonUninstall;

  private LayoutDebugBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonAcquireDeviceAdmin, @NonNull Button buttonAcquireDeviceOwner,
      @NonNull Button buttonBrightness, @NonNull Button buttonClearData,
      @NonNull Button buttonClearDemoMode, @NonNull Button buttonPowerOff,
      @NonNull Button buttonReleaseDeviceAdmin, @NonNull Button buttonReleaseDeviceOwner,
      @NonNull Button buttonSerialTest, @NonNull Button buttonTimerTest,
      @NonNull Button buttonUninstall) {
    this.rootView = rootView;
    this.buttonAcquireDeviceAdmin = buttonAcquireDeviceAdmin;
    this.buttonAcquireDeviceOwner = buttonAcquireDeviceOwner;
    this.buttonBrightness = buttonBrightness;
    this.buttonClearData = buttonClearData;
    this.buttonClearDemoMode = buttonClearDemoMode;
    this.buttonPowerOff = buttonPowerOff;
    this.buttonReleaseDeviceAdmin = buttonReleaseDeviceAdmin;
    this.buttonReleaseDeviceOwner = buttonReleaseDeviceOwner;
    this.buttonSerialTest = buttonSerialTest;
    this.buttonTimerTest = buttonTimerTest;
    this.buttonUninstall = buttonUninstall;
  }

  /**
   * Precondition: rootView must be a NestedScrollView. Any other View that contains all eleven
   * buttons passes every lookup and then fails with a ClassCastException at the cast before
   * construction.
   */
  @NonNull
  public static LayoutDebugBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump past the return while id still holds the
    // resource ID that failed. That way one error path serves all eleven lookups.
    missingId: {
      // id must be reassigned before each lookup, because the error path after the block reads it
      // to name the missing view.
      id = R.id.buttonAcquireDeviceAdmin;
      Button buttonAcquireDeviceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcquireDeviceAdmin == null) {
        break missingId;
      }

      id = R.id.buttonAcquireDeviceOwner;
      Button buttonAcquireDeviceOwner = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcquireDeviceOwner == null) {
        break missingId;
      }

      id = R.id.buttonBrightness;
      Button buttonBrightness = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrightness == null) {
        break missingId;
      }

      id = R.id.buttonClearData;
      Button buttonClearData = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearData == null) {
        break missingId;
      }

      id = R.id.buttonClearDemoMode;
      Button buttonClearDemoMode = ViewBindings.findChildViewById(rootView, id);
      if (buttonClearDemoMode == null) {
        break missingId;
      }

      id = R.id.buttonPowerOff;
      Button buttonPowerOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonPowerOff == null) {
        break missingId;
      }

      id = R.id.buttonReleaseDeviceAdmin;
      Button buttonReleaseDeviceAdmin = ViewBindings.findChildViewById(rootView, id);
      if (buttonReleaseDeviceAdmin == null) {
        break missingId;
      }

      id = R.id.buttonReleaseDeviceOwner;
      Button buttonReleaseDeviceOwner = ViewBindings.findChildViewById(rootView, id);
      if (buttonReleaseDeviceOwner == null) {
        break missingId;
      }

      id = R.id.buttonSerialTest;
      Button buttonSerialTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSerialTest == null) {
        break missingId;
      }

      id = R.id.buttonTimerTest;
      Button buttonTimerTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonTimerTest == null) {
        break missingId;
      }

      id = R.id.buttonUninstall;
      Button buttonUninstall = ViewBindings.findChildViewById(rootView, id);
      if (buttonUninstall == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new LayoutDebugBinding((NestedScrollView) rootView, buttonAcquireDeviceAdmin,
          buttonAcquireDeviceOwner, buttonBrightness, buttonClearData, buttonClearDemoMode,
          buttonPowerOff, buttonReleaseDeviceAdmin, buttonReleaseDeviceOwner, buttonSerialTest,
          buttonTimerTest, buttonUninstall);
    }
    // For example, if buttonPowerOff is absent, the block is left with id equal to
    // R.id.buttonPowerOff. getResourceName turns that into the package:type/entry name, and the
    // message becomes "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
