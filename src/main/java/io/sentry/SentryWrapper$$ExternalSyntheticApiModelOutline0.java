/*
 * Each static method forwards exactly one operation (a field store, a method call or a
 * constructor) to the platform or library type it receives, so callers reach those members through
 * a plain static call. The class holds no state, and its methods are independent, so no call order
 * matters. Most overloads share the name m and are told apart by parameter types; where two would
 * have identical parameter lists, the second is named m$1.
 */
package io.sentry;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;
import android.graphics.RuntimeShader;
import android.net.Uri;
import android.view.ViewStructure;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.media.tv.companionlibrary.BaseTvInputService;
import com.google.android.media.tv.companionlibrary.setup.ChannelSetupStepFragment;

import dalvik.system.DelegateLastClassLoader;

// Out-of-line calls to platform APIs that need a newer API level
public final /* synthetic */ class SentryWrapper$$ExternalSyntheticApiModelOutline0 {
    /**
     * Writes the config into the options object's outConfig field and returns nothing.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, Bitmap.Config config) {
        options.outConfig = config;
    }

    /**
     * Same pattern as the overload above, but stores into outColorSpace instead.
     */
    public static /* synthetic */ void m(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.outColorSpace = colorSpace;
    }

    public static /* synthetic */ void m(AppBarLayout appBarLayout, boolean z) {
        appBarLayout.setKeyboardNavigationCluster(z);
    }

    public static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    /**
     * Takes the same parameters as the m overload above, hence the m$1 name; this one forwards to
     * the virtual-structure variant.
     */
    public static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }

    public static /* synthetic */ WindowInsets m(BaseTransientBottomBar.SnackbarBaseLayout snackbarBaseLayout) {
        return snackbarBaseLayout.getRootWindowInsets();
    }

    public static /* synthetic */ Context m(ChannelSetupStepFragment channelSetupStepFragment) {
        return channelSetupStepFragment.getContext();
    }

    public static /* synthetic */ void m(BaseTvInputService.Session session, int i) {
        session.notifyTimeShiftStatusChanged(i);
    }

    public static /* synthetic */ void m(BaseTvInputService.RecordingSession recordingSession, Uri uri) {
        recordingSession.notifyRecordingStopped(uri);
    }

    /**
     * Hands the string unchanged to the RuntimeShader constructor and returns the new shader.
     */
    public static /* synthetic */ RuntimeShader m(String str) {
        return new RuntimeShader(str);
    }

    /**
     * The string is the loader's path and classLoader its parent; a delegate-last loader searches
     * its own path before the parent.
     */
    public static /* synthetic */ DelegateLastClassLoader m(String str, ClassLoader classLoader) {
        return new DelegateLastClassLoader(str, classLoader);
    }

    /**
     * The empty body makes calling this a no-op, as with m$1 below.
     */
    public static /* synthetic */ void m() {}

    public static /* synthetic */ void m$1() {}
}
