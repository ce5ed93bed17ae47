/*
 * Presents an XWalkSettings object through the framework WebSettings API, so code written against
 * WebSettings can configure an XWalk view. Settings that XWalkSettings supports are read and
 * written through the wrapped delegate. Layout algorithms are translated by the XWalkInterop enum
 * mappers, and the wrapper keeps no state besides the delegate. Settings with no XWalk counterpart
 * ignore their setters, and their getters return fixed values, so a value written to one of them
 * is never read back. getDatabasePath is the only member that throws.
 */
package sos.extra.webview.unified.xwalk

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.webkit.WebSettings
import org.xwalk.core.XWalkSettings

/**
 * TargetApi only silences lint about framework methods newer than the minimum SDK. It adds no
 * runtime version check.
 */
@TargetApi(22)
internal class XWalkSettingsInterop (
    private val delegate: XWalkSettings
) : WebSettings() {

    override fun setSupportZoom(support: Boolean) {
        delegate.setSupportZoom(support)
    }

    override fun supportZoom(): Boolean {
        return delegate.supportZoom()
    }

    override fun setMediaPlaybackRequiresUserGesture(require: Boolean) {
        delegate.mediaPlaybackRequiresUserGesture = require
    }

    override fun getMediaPlaybackRequiresUserGesture(): Boolean {
        return delegate.mediaPlaybackRequiresUserGesture
    }

    override fun setBuiltInZoomControls(enabled: Boolean) {
        delegate.builtInZoomControls = enabled
    }

    override fun getBuiltInZoomControls(): Boolean {
        return delegate.builtInZoomControls
    }

    /**
     * Kotlin exposes Java getter and setter pairs as properties, so calling the setter here and
     * assigning the property elsewhere reach the same XWalkSettings methods.
     */
    override fun setAllowFileAccess(allow: Boolean) {
        delegate.setAllowFileAccess(allow)
    }

    override fun getAllowFileAccess(): Boolean {
        return delegate.allowFileAccess
    }

    override fun setAllowContentAccess(allow: Boolean) {
        delegate.allowContentAccess = allow
    }

    override fun getAllowContentAccess(): Boolean {
        return delegate.allowContentAccess
    }

    override fun setLoadWithOverviewMode(overview: Boolean) {
        delegate.loadWithOverviewMode = overview
    }

    override fun getLoadWithOverviewMode(): Boolean {
        return delegate.loadWithOverviewMode
    }

    override fun setSaveFormData(save: Boolean) {
        delegate.saveFormData = save
    }

    override fun getSaveFormData(): Boolean {
        return delegate.saveFormData
    }

    /**
     * The value goes through unchecked. The framework treats it as a percentage, so 100 leaves
     * text at normal size.
     */
    override fun setTextZoom(textZoom: Int) {
        delegate.setTextZoom(textZoom)
    }

    override fun getTextZoom(): Int {
        return delegate.textZoom
    }

    /**
     * This value is fixed because setDefaultZoom discards its argument, so MEDIUM comes back even
     * after setDefaultZoom(FAR).
     */
    override fun getDefaultZoom(): ZoomDensity {
        return ZoomDensity.MEDIUM
    }

    override fun setUseWideViewPort(use: Boolean) {
        delegate.setUseWideViewPort(use)
    }

    override fun getUseWideViewPort(): Boolean {
        return delegate.useWideViewPort
    }

    override fun setSupportMultipleWindows(support: Boolean) {
        delegate.setSupportMultipleWindows(support)
    }

    override fun supportMultipleWindows(): Boolean {
        return delegate.supportMultipleWindows()
    }

    /**
     * Translated with toXWalk. Both enums have the same four constants, so NARROW_COLUMNS set here
     * reads back as NARROW_COLUMNS from getLayoutAlgorithm.
     */
    override fun setLayoutAlgorithm(l: LayoutAlgorithm) {
        delegate.setLayoutAlgorithm(l.toXWalk())
    }

    /**
     * Reads the delegate on every call, so a layout algorithm set directly on the XWalkSettings
     * shows up here too.
     */
    override fun getLayoutAlgorithm(): LayoutAlgorithm {
        return delegate.layoutAlgorithm.toFramework()
    }

    override fun setDefaultFontSize(size: Int) {
        delegate.setDefaultFontSize(size)
    }

    override fun getDefaultFontSize(): Int {
        return delegate.defaultFontSize
    }

    override fun setDefaultFixedFontSize(size: Int) {
        delegate.setDefaultFixedFontSize(size)
    }

    override fun getDefaultFixedFontSize(): Int {
        return delegate.defaultFixedFontSize
    }

    override fun setLoadsImagesAutomatically(flag: Boolean) {
        delegate.setLoadsImagesAutomatically(flag)
    }

    override fun getLoadsImagesAutomatically(): Boolean {
        return delegate.loadsImagesAutomatically
    }

    override fun setBlockNetworkImage(flag: Boolean) {
        delegate.blockNetworkImage = flag
    }

    override fun getBlockNetworkImage(): Boolean {
        return delegate.blockNetworkImage
    }

    override fun setBlockNetworkLoads(flag: Boolean) {
        delegate.setBlockNetworkLoads(flag)
    }

    override fun getBlockNetworkLoads(): Boolean {
        return delegate.blockNetworkLoads
    }

    /**
     * Its getter, getJavaScriptEnabled, appears further down and reads the same delegate property.
     */
    override fun setJavaScriptEnabled(flag: Boolean) {
        delegate.javaScriptEnabled = flag
    }

    override fun setAllowUniversalAccessFromFileURLs(flag: Boolean) {
        delegate.setAllowUniversalAccessFromFileURLs(flag)
    }

    override fun setAllowFileAccessFromFileURLs(flag: Boolean) {
        delegate.setAllowFileAccessFromFileURLs(flag)
    }

    override fun setDatabaseEnabled(flag: Boolean) {
        delegate.setDatabaseEnabled(flag)
    }

    override fun setDomStorageEnabled(flag: Boolean) {
        delegate.domStorageEnabled = flag
    }

    override fun getDomStorageEnabled(): Boolean {
        return delegate.domStorageEnabled
    }

    /**
     * Any call fails with UnsupportedOperationException, even after setDatabasePath, which stores
     * nothing. Every other unsupported getter returns a fixed value instead.
     */
    override fun getDatabasePath(): String {
        throw UnsupportedOperationException()
    }

    override fun getDatabaseEnabled(): Boolean {
        return delegate.databaseEnabled
    }

    override fun getJavaScriptEnabled(): Boolean {
        return delegate.javaScriptEnabled
    }

    override fun getAllowUniversalAccessFromFileURLs(): Boolean {
        return delegate.allowUniversalAccessFromFileURLs
    }

    override fun getAllowFileAccessFromFileURLs(): Boolean {
        return delegate.allowFileAccessFromFileURLs
    }

    /**
     * This is fixed at OFF because setPluginState discards its argument.
     */
    override fun getPluginState(): PluginState {
        return PluginState.OFF
    }

    override fun setJavaScriptCanOpenWindowsAutomatically(flag: Boolean) {
        delegate.setJavaScriptCanOpenWindowsAutomatically(flag)
    }

    override fun getJavaScriptCanOpenWindowsAutomatically(): Boolean {
        return delegate.javaScriptCanOpenWindowsAutomatically
    }

    /**
     * The nullable argument goes to XWalk unchanged, null included.
     */
    override fun setUserAgentString(ua: String?) {
        delegate.setUserAgentString(ua)
    }

    override fun getUserAgentString(): String {
        return delegate.userAgentString
    }

    /**
     * The int passes straight through, with no translation between framework and XWalk cache mode
     * constants.
     */
    override fun setCacheMode(mode: Int) {
        delegate.setCacheMode(mode)
    }

    override fun getCacheMode(): Int {
        return delegate.cacheMode
    }

    /**
     * From here on, setters with no XWalk counterpart drop their argument, and the matching
     * getters return constants. For example, enableSmoothTransition stays false after
     * setEnableSmoothTransition(true).
     */
    override fun setEnableSmoothTransition(enable: Boolean) {
    }

    override fun enableSmoothTransition(): Boolean {
        return false
    }

    override fun setCursiveFontFamily(font: String?) {
    }

    /**
     * The font family getters return generic CSS family names. These are fixed because the
     * matching setters store nothing.
     */
    override fun getCursiveFontFamily(): String {
        return "cursive"
    }

    override fun setDefaultTextEncodingName(encoding: String?) {
    }

    /**
     * This is always UTF-8, whatever was passed to setDefaultTextEncodingName.
     */
    override fun getDefaultTextEncodingName(): String {
        return "UTF-8"
    }

    override fun setDisabledActionModeMenuItems(menuItems: Int) {
    }

    @SuppressLint("InlinedApi")
    override fun getDisabledActionModeMenuItems(): Int {
        // 0 matches the framework's MENU_ITEM_NONE, so no action mode menu items are reported as
        // disabled.
        return 0
    }

    override fun setDisplayZoomControls(enabled: Boolean) {
    }

    override fun getDisplayZoomControls(): Boolean {
        return false
    }

    override fun setFantasyFontFamily(font: String?) {
    }

    override fun getFantasyFontFamily(): String {
        return "fantasy"
    }

    override fun setFixedFontFamily(font: String?) {
    }

    override fun getFixedFontFamily(): String {
        return "monospace"
    }

    override fun getLightTouchEnabled(): Boolean {
        return false
    }

    /**
     * Both minimum font size getters return 1 no matter what value was passed to
     * setMinimumFontSize or setMinimumLogicalFontSize.
     */
    override fun getMinimumFontSize(): Int {
        return 1
    }

    override fun getMinimumLogicalFontSize(): Int {
        return 1
    }

    /**
     * This is fixed at MIXED_CONTENT_NEVER_ALLOW, whatever mode was passed to setMixedContentMode.
     */
    override fun getMixedContentMode(): Int {
        return MIXED_CONTENT_NEVER_ALLOW
    }

    override fun getOffscreenPreRaster(): Boolean {
        return false
    }

    override fun getSafeBrowsingEnabled(): Boolean {
        return false
    }

    override fun getSansSerifFontFamily(): String {
        return "sans-serif"
    }

    override fun getSavePassword(): Boolean {
        return false
    }

    override fun getSerifFontFamily(): String {
        return "serif"
    }

    /**
     * This returns sans-serif, the same value getSansSerifFontFamily returns.
     */
    override fun getStandardFontFamily(): String {
        return "sans-serif"
    }

    /**
     * The setters from here to setStandardFontFamily ignore their arguments, so null and non-null
     * values have the same effect.
     */
    override fun setDatabasePath(path: String?) {
    }

    override fun setDefaultZoom(zoom: ZoomDensity?) {
    }

    override fun setGeolocationDatabasePath(path: String?) {
    }

    override fun setGeolocationEnabled(flag: Boolean) {
    }

    override fun setLightTouchEnabled(enabled: Boolean) {
    }

    override fun setMinimumFontSize(size: Int) {
    }

    override fun setMinimumLogicalFontSize(size: Int) {
    }

    override fun setMixedContentMode(mode: Int) {
    }

    override fun setNeedInitialFocus(flag: Boolean) {
    }

    override fun setOffscreenPreRaster(enabled: Boolean) {
    }

    override fun setPluginState(state: PluginState?) {
    }

    override fun setRenderPriority(priority: RenderPriority?) {
    }

    override fun setSafeBrowsingEnabled(enabled: Boolean) {
    }

    override fun setSansSerifFontFamily(font: String?) {
    }

    override fun setSavePassword(save: Boolean) {
    }

    override fun setSerifFontFamily(font: String?) {
    }

    override fun setStandardFontFamily(font: String?) {
    }

    // Hidden and later framework settings that XWalkSettings doesn't have: the framework's defaults.
    override fun setNavDump(enabled: Boolean) {
    }

    override fun getNavDump(): Boolean = false

    override fun setUseWebViewBackgroundForOverscrollBackground(view: Boolean) {
    }

    override fun getUseWebViewBackgroundForOverscrollBackground(): Boolean = false

    override fun setAcceptThirdPartyCookies(accept: Boolean) {
    }

    /**
     * This reports false whatever was passed to setAcceptThirdPartyCookies.
     */
    override fun getAcceptThirdPartyCookies(): Boolean = false

    override fun setUserAgent(ua: Int) {
    }

    /**
     * This returns 0 because setUserAgent discards its argument.
     */
    override fun getUserAgent(): Int = 0

    override fun setPluginsEnabled(flag: Boolean) {
    }

    override fun getPluginsEnabled(): Boolean = false

    override fun setVideoOverlayForEmbeddedEncryptedVideoEnabled(flag: Boolean) {
    }

    override fun getVideoOverlayForEmbeddedEncryptedVideoEnabled(): Boolean = false
}
