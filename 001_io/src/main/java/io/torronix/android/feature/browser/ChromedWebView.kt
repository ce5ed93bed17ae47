/*
 * Wraps either an XWalk view or a platform WebView, whichever init picks, in a browser toolbar
 * with an address field, back, forward, reload, cancel and close buttons, and a progress bar.
 * Navigation goes through the private loadUrl, which normalizes the text, checks it against the
 * Acl and records it in its own history list. Engine callbacks reach internal client wrappers,
 * which update the history, buttons, progress, favicon and fullscreen views, then pass on to the
 * pair held in clients. Back and forward move a pointer in that list and reload the stored URL.
 * Navigation methods require the main thread, and applyTheme can restyle the toolbar at any time.
 */
package io.torronix.android.feature.browser

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.ShapeDrawable
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.TooltipCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.transition.TransitionManager

import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

import dev.chrisbanes.insetter.applyInsetter

import io.torronix.android.feature.browser.graphics.STATE_SET_ENABLED
import io.torronix.android.feature.browser.graphics.drawable.ActionButtonBackgroundDrawable
import io.torronix.android.feature.browser.graphics.modulateAlpha
import io.torronix.android.feature.browser.widget.tintCursorDrawable
import io.torronix.android.feature.browser.widget.tintTextHandles
import io.torronix.android.viewer.pdf.PdfViewer
import io.torronix.webkit.KioskWebViewWrapper
import io.torronix.webkit.KioskXWalkViewWrapper

import net.xpece.android.content.BaseResources
import net.xpece.android.content.XpResources
import net.xpece.android.content.dp

import org.xwalk.core.XWalkResourceClient
import org.xwalk.core.XWalkUIClient
import org.xwalk.core.XWalkView

import sos.content.browser.Acl
import sos.content.browser.Theme
import sos.content.browser.ui.R
import sos.content.browser.ui.databinding.InnerChromedWebViewBinding
import sos.extra.inputmethod.Keyboards
import sos.extra.webview.compat.WebChromeClientCompat
import sos.extra.webview.compat.WebChromeClientWrapper
import sos.extra.webview.compat.WebViewClientCompat
import sos.extra.webview.compat.WebViewClientWrapper
import sos.extra.webview.unified.IWebView
import sos.extra.webview.unified.webkit.IWebkitWebView
import sos.extra.webview.unified.webkit.WebViewWrapper
import sos.extra.webview.unified.xwalk.IXWalkWebView
import sos.extra.webview.unified.xwalk.XWalkViewWrapper
import sos.extra.xwalk.compat.XWalkInitializerCompat
import sos.extra.xwalk.compat.XWalkResourceClientWrapper
import sos.extra.xwalk.compat.XWalkUIClientWrapper

import timber.log.Timber

/**
 * Inflates and binds its own layout in init, so it needs no child views from the caller; it takes
 * the two-argument constructor used for XML inflation.
 */
class ChromedWebView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    /**
     * Set this before calling [loadUrl] if you want to verify URL.
     *
     * @see [verifyUrlAgainstAclAndCapabilities]
     */
    var acl: Acl? = null

    /**
     * Non-null only while a fullscreen custom view is shown. onShowCustomView sets it and
     * onHideCustomView clears it. onKeyUp uses it to turn a Back key into a request to leave
     * fullscreen.
     */
    private var customViewCallback: (() -> Unit)? = null

    /**
     * The setter refreshes the buttons because both close buttons are enabled only while a
     * listener is set; clearing it disables them at once.
     */
    var onLeaveButtonClickListener: OnClickListener? = null
        set(value) {
            field = value
            updateBackAndForwardButtons()
        }

    /**
     * The setter acts only on a real change, so assigning false while it is already false leaves
     * both address views as they are. True shows the plain text view and hides the editable field,
     * and false does the reverse.
     */
    var readOnlyAddressBar: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                if (value) {
                    binding.editAddress.isGone = true
                    binding.textAddress.isVisible = true
                } else {
                    binding.editAddress.isVisible = true
                    binding.textAddress.isGone = true
                }
            }
        }

    /**
     * Browsing history kept apart from the engine's own history. historyPointer is the index of
     * the current entry and stays -1 only while the list is empty. Entries after the pointer are
     * forward entries, which are dropped as soon as a new page is added.
     */
    private val history = mutableListOf<HistoryItem>()
    private var historyPointer = -1

    /**
     * The lambda reports whether a URL's scheme is in SUPPORTED_SCHEMES.
     * verifyUrlAgainstAclAndCapabilities uses the verifier for every check.
     */
    private val urlVerifier = UrlVerifier { isUrlSupported(it) }

    private var isDisplayUi = true

    /**
     * Used to hide the soft keyboard when the address field loses focus or a typed address is
     * submitted.
     */
    private val keyboard = Keyboards.from(context)

    private val binding: InnerChromedWebViewBinding

    /**
     * Fixed for the life of the view: an XWalk wrapper when XWalk has been initialized, otherwise
     * a platform WebView wrapper.
     */
    val webView: IWebView<out View, out Any, out Any>

    /**
     * The delegate pair the internal clients forward every callback to. It starts as the engine
     * wrapper's original clients, taken before init installs the internal ones.
     */
    var clients: Clients<out Any, out Any>
        private set

    val settings: WebSettings get() = webView.getSettingsCompat()

    /**
     * Reads the engine's progress flow and truncates its value to an Int.
     */
    val progress: Int get() = webView.getProgressFlow().value.toInt()

    /**
     * Any value other than exactly 100 counts as loading, including the progress reported before
     * anything has loaded.
     */
    val isLoading: Boolean get() = progress != 100

    init {
        // The layout is attached to this view, so binding to this view finds its children.
        LayoutInflater.from(context).inflate(R.layout.inner_chromed_web_view, this, true)
        binding = InnerChromedWebViewBinding.bind(this)
        val layoutWebViewParent = binding.layoutWebViewParent
        webView = if (XWalkInitializerCompat.isInitialized) {
            KioskXWalkViewWrapper(layoutWebViewParent.context)
        } else {
            KioskWebViewWrapper(layoutWebViewParent.context)
        }
        // Captures the wrapper's current clients before they are replaced further down, so the
        // internal clients still have something to delegate to. The casts fix the pair type to
        // match the engine, and getWrapped depends on that when it casts back. Any other engine
        // type throws.
        clients = when (val webView = webView) {
            is IWebkitWebView -> {
                WebViewClients(
                    webView.getResourceClient() as WebViewClientCompat,
                    webView.getUiClient() as WebChromeClientCompat,
                )
            }
            is IXWalkWebView -> {
                XWalkViewClients(
                    webView.getResourceClient() as XWalkResourceClient,
                    webView.getUiClient() as XWalkUIClient,
                )
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
        binding.apply {
            layoutWebViewParent.addView(webView.getRoot())
            // Gives the page focus from the start, so key input goes to the web content rather
            // than to the toolbar.
            webView.getView().requestFocus()

            buttonBack.setTooltipTextCompat()
            buttonForward.setTooltipTextCompat()
            buttonReload.setTooltipTextCompat()
            buttonCancel.setTooltipTextCompat()
            buttonCloseSmall.setTooltipTextCompat()

            // The same 20dp radius is used for every round action button; applyTheme later sets
            // only their color.
            val cornerRadius = context.dp(20).pixelOffset
            buttonBack.background = ActionButtonBackgroundDrawable.Factory.create(cornerRadius)
            buttonForward.background = ActionButtonBackgroundDrawable.Factory.create(cornerRadius)
            buttonReload.background = ActionButtonBackgroundDrawable.Factory.create(cornerRadius)
            buttonCancel.background = ActionButtonBackgroundDrawable.Factory.create(cornerRadius)
            buttonCloseSmall.background = ActionButtonBackgroundDrawable.Factory.create(cornerRadius)

            // If the button is still enabled when back is no longer possible, the click just
            // refreshes the enabled state instead of moving the history pointer.
            buttonBack.setOnClickListener {
                if (canGoBack()) {
                    goBack()
                } else {
                    updateBackAndForwardButtons()
                }
            }
            buttonForward.setOnClickListener {
                if (canGoForward()) {
                    goForward()
                } else {
                    updateBackAndForwardButtons()
                }
            }
            buttonReload.setOnClickListener {
                reload()
            }
            buttonCancel.setOnClickListener {
                stopLoading()
            }
            buttonClose.setOnClickListener(::onClickLeave)
            buttonCloseSmall.setOnClickListener(::onClickLeave)

            ViewCompat.setElevation(editAddress, editAddress.context.dp(1).value)
            // Submits the typed address on a hardware Enter key or on the keyboard's Go action.
            // All other actions return false so the default handling still runs.
            editAddress.setOnEditorActionListener { v, actionId, event ->
                Timber.d("Child browser action  : $actionId $event")
                when (actionId) {
                    EditorInfo.IME_NULL -> {
                        // Pressing [OK] button on keyboard.
                        // Ignore repeated down/up events from on-screen keyboard.
                        if (event.keyCode in KEYCODES_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                            goToAddressFrom(v)
                            return@setOnEditorActionListener true
                        }
                    }
                    EditorInfo.IME_ACTION_GO -> {
                        // Pressing [Go] action button on keyboard.
                        goToAddressFrom(v)
                        return@setOnEditorActionListener true
                    }
                    else -> {}
                }
                false
            }
            // Back while editing drops focus and forces the field to show the current entry's URL
            // again, which throws away any typed text.
            editAddress.onBackPressedListener = io.torronix.android.feature.browser.widget.KeyboardEditText.OnBackPressedListener { v ->
                v.clearFocus()
                updateAddressBar(true)
                false
            }
            // Hides the keyboard when the field loses focus. On screens whose smallest width is
            // under 600dp, it also collapses the visible extended close button while editing and
            // extends it again afterwards, with an animated toolbar transition.
            editAddress.setOnFocusChangeListener { v, hasFocus ->
                if (!hasFocus) {
                    keyboard.hide(v)
                }
                val smallestScreenWidthDp = v.resources.configuration.smallestScreenWidthDp
                if (smallestScreenWidthDp < 600 && binding.buttonClose.isVisible) {
                    TransitionManager.beginDelayedTransition(binding.toolbar)
                    binding.buttonClose.isExtended = !hasFocus
                }
            }

            // Configures the engine's settings before the first load. These settings apply to
            // every page this view loads.
            settings.apply {
                // Auto-load images.
                loadsImagesAutomatically = true
                // Disable file and content access.
                allowFileAccess = false
                allowContentAccess = false
                // Allow access from file URLs.
                allowFileAccessFromFileURLs = true
                allowUniversalAccessFromFileURLs = true
                // Enable horizontal scrolling and pinch to zoom for bigger pages.
                useWideViewPort = true
                // Disable multiple windows.
                setSupportMultipleWindows(false)
                // Enable local storage.
                domStorageEnabled = true
                // Enable pinch to zoom for page content.
                builtInZoomControls = true
                displayZoomControls = false
                loadWithOverviewMode = true
                setMediaPlaybackRequiresUserGesture(true)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING

                javaScriptEnabled = true
            }
            // Starts pages at 100% scale.
            webView.setInitialScale(100)
            // These calls, and the ones up to setBackgroundColor, act on this layout and not on
            // the engine view, because the binding has no such members.
            setVerticalScrollBarEnabled(true)
            setHorizontalScrollBarEnabled(true)
            setLayerType(View.LAYER_TYPE_NONE, null)
            setBackgroundColor(Color.TRANSPARENT)
            // PDF responses are not downloaded. Their URL is rewritten to the PDF viewer and
            // replaces the current history entry, with a non-blank content disposition used as its
            // title. Any other download only shows an unsupported-operation toast.
            webView.setDownloadListener(DownloadListener { url, _, contentDisposition, mimeType, _ ->
                if (PdfViewer.canHandleRequest(mimeType)) {
                    replaceUrl(PdfViewer.getUrl(url), contentDisposition?.takeIf { it.isNotBlank() })
                } else {
                    showUnsupportedOperationError(webView.getView().context)
                }
            })

            // Installs the internal clients over the ones captured into clients above. Each
            // internal client forwards to clients, so the original behavior stays in the chain.
            when (val webView = webView) {
                is WebViewWrapper -> {
                    webView.setResourceClient(InternalWebViewClient())
                    webView.setUiClient(InternalWebChromeClient())
                }
                is XWalkViewWrapper -> {
                    val view = webView.getView()
                    webView.setResourceClient(InternalXWalkResourceClient(view))
                    webView.setUiClient(InternalXWalkUIClient(view))
                }
                else -> {
                    throw UnsupportedOperationException()
                }
            }

            appbar.applyInsetter {
                type(false, false, false, false, false, true, false, false) {
                    padding()
                }
            }
        }
    }

    /**
     * While a fullscreen custom view is shown, Back only asks the engine to hide it and is
     * consumed. The callback field is cleared later by onHideCustomView, not here.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        val customViewCallback = customViewCallback
        if (keyCode == KeyEvent.KEYCODE_BACK && customViewCallback != null) {
            Timber.d("Child browser -> onCustomViewHidden")
            customViewCallback()
            return true
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * The transform gets the current pair and returns the new one. The internal clients read
     * clients again on each callback, so the change applies from the next event. The new pair must
     * be of the same kind as the engine's, or the casts in getWrapped fail.
     */
    fun updateClients(transform: (Clients<out Any, out Any>) -> Clients<out Any, out Any>) {
        clients = transform(clients)
    }

    /**
     * Only a real change updates the app bar.
     */
    fun setDisplayUi(displayUi: Boolean) {
        if (isDisplayUi != displayUi) {
            isDisplayUi = displayUi
            updateAppBarVisibility()
        }
    }

    @Suppress("DEPRECATION")
    fun applyTheme(theme: Theme?) {
        binding.appbar.context.let { context ->
            val colors = BrowserThemeColors(
                context,
                theme,
                themeColorPrimary = androidx.appcompat.R.attr.colorPrimary,
                themeColorSurface = com.google.android.material.R.attr.colorSurface,
                themeColorControl = androidx.appcompat.R.attr.colorControlNormal,
            )
            val highRippleAlpha = ResourcesCompat.getFloat(resources, com.google.android.material.R.dimen.mtrl_high_ripple_pressed_alpha)
            val cornerRadius = theme?.shape?.cornerSize?.let { context.dp(it.toInt()).pixelOffset }
                ?: resolveDefaultCornerSize(context)

            binding.apply {
                appbar.setBackgroundColor(colors.resolve(Theme.Color.Background).defaultColor)
                editAddress.apply {
                    // When the theme gives no field background, colorBackgroundFloating is used. A
                    // fully transparent color results in a padded background with no fill.
                    val backgroundColor = theme?.widgets?.editAddress?.colors?.background
                        ?.let(colors::resolve)?.defaultColor
                        ?: XpResources.resolveColor(editAddress.context, 0, androidx.appcompat.R.attr.colorBackgroundFloating, 0)
                    background = makeMaterialEditTextBackground(editAddress.context, backgroundColor, cornerRadius)
                    setTextColor(
                        theme?.widgets?.editAddress?.colors?.text
                            ?.let(colors::resolve)
                            ?: XpResources.resolveColorStateList(editAddress.context, 0, android.R.attr.textColorPrimary)
                    )
                }
                textAddress.setTextColor(
                    theme?.widgets?.editAddress?.colors?.text
                        ?.let(colors::resolve)
                        ?: XpResources.resolveColorStateList(textAddress.context, 0, android.R.attr.textColorPrimary)
                )
                // The selection handles, cursor and text highlight follow the primary color. The
                // highlight is that color passed through modulateAlpha with 0.6.
                editAddress.let { view ->
                    val defaultColor = colors.resolve(Theme.Color.Primary).defaultColor
                    view.tintTextHandles(defaultColor)
                    view.tintCursorDrawable(defaultColor)
                    view.highlightColor = defaultColor.modulateAlpha(0.6f)
                }
                progress.apply {
                    // The indicator uses the theme's progress color or primary. The track is the
                    // same color passed through modulateAlpha with the theme's disabledAlpha,
                    // which is 0 if it can't be resolved.
                    val colorStateList = (theme?.widgets?.progress?.color ?: Theme.Color.Primary)
                        .let(colors::resolve)

                    setIndicatorColor(colorStateList.defaultColor)
                    trackColor = colorStateList.defaultColor.modulateAlpha(
                        XpResources.resolveFloat(this.context, 0, android.R.attr.disabledAlpha, 0f)
                    )
                }
                buttonClose.apply {
                    val leaveIcon = theme?.widgets?.buttonClose?.icon ?: Theme.Widgets.ButtonClose.Icon.EXIT_TO_APP
                    // NONE maps to resource id 0, so both close buttons are left without an icon.
                    val leaveIconRes = when (leaveIcon) {
                        Theme.Widgets.ButtonClose.Icon.EXIT_TO_APP -> R.drawable.ic_exit_to_app_24dp
                        Theme.Widgets.ButtonClose.Icon.CLOSE -> R.drawable.ic_close_24dp
                        Theme.Widgets.ButtonClose.Icon.CANCEL -> R.drawable.ic_cancel_24dp
                        Theme.Widgets.ButtonClose.Icon.NONE -> 0
                    }
                    setIconResource(leaveIconRes)
                    binding.buttonCloseSmall.setImageResource(leaveIconRes)

                    setCornerRadius(cornerRadius)

                    // The extended text button is used when the theme gives it a background or
                    // there is no icon; otherwise only the small icon button shows. For example,
                    // CLOSE with no background color gives the small button, while NONE always
                    // gives the extended button, because the small one would be empty.
                    val hasBackground = theme?.widgets?.buttonClose?.colors?.background != null
                    val hasIcon = leaveIcon != Theme.Widgets.ButtonClose.Icon.NONE
                    val extended = hasBackground || !hasIcon
                    isVisible = extended
                    binding.buttonCloseSmall.isGone = extended

                    if (extended) {
                        val backgroundColorStateList = colors.resolve(theme?.widgets?.buttonClose?.colors?.background ?: Theme.Color.Primary)

                        ViewCompat.setBackgroundTintList(this, backgroundColorStateList)

                        val text = theme?.widgets?.buttonClose?.text ?: context.getString(R.string.action_close_browser)
                        setText(text)

                        val textColorStateList = theme?.widgets?.buttonClose?.colors?.text?.let(colors::resolve)
                            ?: XpResources.getColorStateListCompat(this.context, com.google.android.material.R.color.mtrl_btn_text_color_selector)
                        setTextColor(textColorStateList)
                        // The ripple is derived from the enabled text color, or the default color
                        // if the list has no enabled entry, scaled by the Material high
                        // pressed-ripple alpha.
                        val enabledTextColor = textColorStateList.getColorForState(STATE_SET_ENABLED, textColorStateList.defaultColor)
                        val rippleColor = enabledTextColor.modulateAlpha(highRippleAlpha)
                        setRippleColor(ColorStateList.valueOf(rippleColor))
                    } else {
                        val text = theme?.widgets?.buttonClose?.text ?: context.getString(R.string.action_close_browser)
                        binding.buttonCloseSmall.contentDescription = text
                        // The tooltip is set again here because it copies the content description
                        // that was just set.
                        binding.buttonCloseSmall.setTooltipTextCompat()
                    }

                    if (hasIcon) {
                        val iconColorStateList = theme?.widgets?.buttonClose?.colors?.icon?.let(colors::resolve)
                        if (extended) {
                            setIconTint(
                                iconColorStateList ?: XpResources.getColorStateListCompat(
                                    this.context,
                                    com.google.android.material.R.color.mtrl_btn_text_color_selector,
                                ),
                            )
                        } else {
                            ImageViewCompat.setImageTintList(binding.buttonCloseSmall, iconColorStateList)
                        }
                    }
                }
                (listOf(
                    binding.buttonBack,
                    binding.buttonForward,
                    binding.buttonReload,
                    binding.buttonCancel,
                    binding.buttonCloseSmall,
                )).forEach {
                    // Every round icon button, the small close button included, is tinted with the
                    // control color. Only backgrounds that are ActionButtonBackgroundDrawable get
                    // the ripple color; other backgrounds are skipped.
                    val colorStateList = colors.resolve(Theme.Color.Control)

                    ImageViewCompat.setImageTintList(it, colorStateList)
                    val color = colorStateList.defaultColor.modulateAlpha(highRippleAlpha)
                    (it.background as? ActionButtonBackgroundDrawable<*>)?.setColor(color)
                }
            }
        }
    }

    /**
     * The separate shadow view stands in for elevation, so it is shown only below API 21 and only
     * while the UI is displayed.
     */
    private fun updateAppBarVisibility() {
        binding.appbar.isVisible = isDisplayUi

        // Elevation shadows are only drawn on API 21+.
        binding.shadow.isVisible = isDisplayUi && Build.VERSION.SDK_INT < 21
    }

    protected fun onClickLeave(view: View) {
        onLeaveButtonClickListener?.onClick(view)
    }

    /**
     * The address is loaded before focus is cleared, because clearing focus lets updateAddressBar
     * overwrite the field with the current entry.
     */
    protected fun goToAddressFrom(v: TextView) {
        goToAddress(v.text.toString())
        v.clearFocus()
        keyboard.hide(v)
    }

    /**
     * Submitting the URL already shown for the current entry reloads it instead of adding a
     * history entry. Otherwise the text goes through the full normalize, verify and record path.
     */
    private fun goToAddress(url: String) {
        if (history.isNotEmpty() && history[historyPointer].displayUrl == url) {
            reload()
        } else {
            loadUrl(url)
        }
    }

    /**
     * Both close buttons share one enabled state, which comes from whether a leave listener is
     * set.
     */
    private fun updateBackAndForwardButtons() {
        binding.buttonBack.isEnabled = canGoBack()
        binding.buttonForward.isEnabled = canGoForward()
        binding.buttonClose.isEnabled = onLeaveButtonClickListener != null
        binding.buttonCloseSmall.isEnabled = binding.buttonClose.isEnabled
    }

    /**
     * forceReload shows reload even while progress is below 100. The finish callbacks and
     * stopLoading pass it because they know the load has ended.
     */
    private fun updateReloadAndCancelButtons(forceReload: Boolean) {
        if (isLoading && !forceReload) {
            binding.buttonCancel.isVisible = true
            binding.buttonReload.isGone = true
        } else {
            binding.buttonCancel.isGone = true
            binding.buttonReload.isVisible = true
        }
    }

    /**
     * Does not overwrite the field while the user is typing unless forced. When forced while
     * focused, the text is selected so typing replaces it.
     */
    private fun updateAddressBar(force: Boolean = false) {
        val hasFocus = binding.editAddress.hasFocus()
        if (!hasFocus || force) {
            if (history.isNotEmpty()) {
                val displayUrl = history[historyPointer].displayUrl
                binding.editAddress.setText(displayUrl)
                binding.textAddress.text = displayUrl
            } else {
                binding.editAddress.setText(null)
                binding.textAddress.text = null
            }
            if (hasFocus) {
                binding.editAddress.selectAll()
            }
        }
    }

    private fun updateButtons(forceReload: Boolean = false) {
        updateBackAndForwardButtons()
        updateReloadAndCancelButtons(forceReload)
    }

    /**
     * Requires a non-empty history, because historyPointer is used as an index. If the engine's
     * original URL matches the current entry, the load ended on that entry (a redirect or reload)
     * and only url and displayUrl are updated to the final URL. Otherwise the page was reached
     * some other way, such as a link, so forward entries are dropped and a new entry is added.
     * Example: history [A] with pointer 0, then a link to B finishes, so the list becomes [A, B]
     * with pointer 1.
     */
    protected fun updateHistoryOnPageFinished() {
        val originalUrl = webView.getUrl().orEmpty()
        val lastItem = history[historyPointer]
        val url = webView.getOriginalUrl() ?: originalUrl
        if (lastItem.originalUrl == url) {
            if (url != originalUrl || lastItem.displayUrl == originalUrl) {
                history[historyPointer] = lastItem.copy(
                    url = originalUrl,
                    displayUrl = originalUrl,
                )
            }
        } else {
            // Redirection performed.
            for (i in history.lastIndex downTo historyPointer + 1) {
                history.removeAt(i)
            }
            val newItem = HistoryItem(
                originalUrl = url,
                requestUrl = url,
                url = originalUrl,
                displayUrl = originalUrl,
            )
            history += newItem
            historyPointer++
        }
        updateAddressBar()
        Timber.d("Child browser history : $historyPointer -> ${history.joinToString("\n")}")
    }

    /**
     * A missing icon becomes a transparent drawable of the same size, so the text keeps its
     * position. Bounds are set first because the relative compound-drawable setter uses the
     * drawable's existing bounds.
     */
    protected fun updateFavicon(icon: Bitmap?) {
        with(binding.editAddress) {
            val iconSize = this.context.resources.getDimensionPixelSize(R.dimen.webview_favicon_size)
            val drawable = icon
                ?.let { BitmapDrawable(this.context.resources, it) }
                ?: ColorDrawable(Color.TRANSPARENT)
            drawable.setBounds(0, 0, iconSize, iconSize)
            setCompoundDrawablesRelative(
                drawable,
                null,
                null,
                null,
            )
        }
    }

    /**
     * Adds a normal history entry and skips the capability check.
     */
    fun loadUrl(url: String) {
        loadUrl(url, null, false, false)
    }

    /**
     * Overwrites the current history entry instead of adding one, and also checks capabilities.
     */
    protected fun replaceUrl(url: String, title: String?) {
        loadUrl(url, title, true, true)
    }

    private fun loadUrl(url: String, title: String?, replace: Boolean, checkCapabilities: Boolean) {
        Timber.d("Child browser loading1: $url")

        checkMainThread()

        val uri = Uri.parse(url)
        val normalizedUrl = if (isRegularUrl(uri)) {
            if (uri.scheme == null) {
                "https://${url.trimStart('/')}"
            } else {
                url
            }
        } else {
            @Suppress("SpellCheckingInspection")
            URLUtil.composeSearchUrl(url, "https://google.com/search?q=%1", "%1")
        }

        if (!verifyUrlAgainstAclAndCapabilities(normalizedUrl, checkCapabilities)) {
            // Ignore loading invalid URL.
            return
        }

        webView.loadUrl(normalizedUrl)
        // The engine's URL is read right after starting the load. If it is null, the normalized
        // string is recorded instead.
        val loadedUrl = webView.getUrl() ?: normalizedUrl
        if (history.isEmpty()) {
            val newItem = HistoryItem(
                originalUrl = loadedUrl,
                requestUrl = loadedUrl,
                url = loadedUrl,
                displayUrl = loadedUrl,
                title = title,
            )
            history += newItem
            historyPointer++
        } else {
            if (replace) {
                val lastItem = history[historyPointer]
                // Replacing keeps the entry's originalUrl and displayUrl and changes only what was
                // requested and its title.
                history[historyPointer] = lastItem.copy(
                    requestUrl = loadedUrl,
                    url = loadedUrl,
                    title = title,
                )
            } else {
                for (i in history.lastIndex downTo historyPointer + 1) {
                    history.removeAt(i)
                }
                // After the forward entries are dropped, loading the current entry's URL again
                // does not add a duplicate entry.
                if (loadedUrl != history[historyPointer].originalUrl) {
                    val newItem = HistoryItem(
                        originalUrl = loadedUrl,
                        requestUrl = loadedUrl,
                        url = loadedUrl,
                        displayUrl = loadedUrl,
                        title = title,
                    )
                    history += newItem
                    historyPointer++
                }
            }
        }
        updateAddressBar()
        updateFavicon(null)
        Timber.d("Child browser loading2: ${webView.getOriginalUrl()} ${webView.getUrl()}")
    }

    /**
     * Delegates every callback to clients.resource, read fresh on each call. Blocks any navigation
     * that fails ACL verification and shows the matching toast. Capabilities are not checked here.
     */
    inner class InternalWebViewClient : WebViewClientWrapper() {

        override fun getWrapped(): WebViewClientCompat {
            return clients.resource as WebViewClientCompat
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return !verifyUrlAgainstAclAndCapabilities(url)
        }

        override fun onPageCommitVisible(view: WebView, url: String) {
            // The history is updated before the buttons, so the back button sees the new entry.
            updateHistoryOnPageFinished()
            updateButtons()
            super.onPageCommitVisible(view, url)
            Timber.d("Child browser commited: $url ${view.getOriginalUrl()} ${view.getUrl()}")
        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            binding.progress.isVisible = true
            updateButtons()
            super.onPageStarted(view, url, favicon)
            Timber.d("Child browser started : $url ${view.getOriginalUrl()} ${view.getUrl()}")
        }

        override fun onPageFinished(view: WebView, url: String) {
            // onPageCommitVisible is only called since API 23.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                updateHistoryOnPageFinished()
            }
            binding.progress.isGone = true
            updateButtons(true)
            super.onPageFinished(view, url)
            Timber.d("Child browser finished: $url ${view.getOriginalUrl()} ${view.getUrl()}")
        }
    }

    /**
     * The XWalk counterpart of InternalWebViewClient. It also gets progress updates, and it
     * updates the history only when a load finishes.
     */
    inner class InternalXWalkResourceClient(view: XWalkView) : XWalkResourceClientWrapper(view) {

        override fun getWrapped(): XWalkResourceClient {
            return clients.resource as XWalkResourceClient
        }

        override fun onLoadStarted(view: XWalkView, url: String) {
            binding.progress.isVisible = true
            updateButtons()
            super.onLoadStarted(view, url)
            Timber.d("Child browser started : $url ${view.getOriginalUrl()} ${view.getUrl()}")
        }

        override fun onLoadFinished(view: XWalkView, url: String) {
            updateHistoryOnPageFinished()
            binding.progress.isGone = true
            updateButtons(true)
            super.onLoadFinished(view, url)
            Timber.d("Child browser finished: $url ${view.getOriginalUrl()} ${view.getUrl()}")
        }

        override fun shouldOverrideUrlLoading(view: XWalkView, url: String): Boolean {
            return !verifyUrlAgainstAclAndCapabilities(url)
        }

        override fun onProgressChanged(view: XWalkView, newProgress: Int) {
            binding.progress.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Delegates to clients.ui. It feeds progress and favicons into the toolbar and handles
     * fullscreen custom views.
     */
    inner class InternalWebChromeClient : WebChromeClientWrapper() {

        override fun getWrapped(): WebChromeClientCompat {
            return clients.ui as WebChromeClientCompat
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            binding.progress.progress = newProgress
            super.onProgressChanged(view, newProgress)
        }

        override fun onReceivedIcon(view: WebView, icon: Bitmap) {
            updateFavicon(icon)
            super.onReceivedIcon(view, icon)
        }

        /**
         * Hides the page container and shows the custom view in its place. The stored callback
         * lets onKeyUp end fullscreen when Back is pressed.
         */
        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            Timber.d("Child browser -> onShowCustomView($view)")
            binding.layoutCustomViewContainer.addView(view)
            binding.layoutCustomViewContainer.isVisible = true
            binding.layoutWebViewContainer.isGone = true
            customViewCallback = {
                callback.onCustomViewHidden()
            }

            super.onShowCustomView(view, callback)
        }

        /**
         * Restores the page, removes the custom view and clears the callback, so Back works
         * normally again.
         */
        override fun onHideCustomView() {
            Timber.d("Child browser -> onHideCustomView()")
            binding.layoutWebViewContainer.isVisible = true
            binding.layoutCustomViewContainer.isGone = true
            binding.layoutCustomViewContainer.removeAllViews()
            customViewCallback = null
            super.onHideCustomView()
        }
    }

    /**
     * The XWalk counterpart of InternalWebChromeClient for favicons and fullscreen custom views.
     */
    inner class InternalXWalkUIClient(view: XWalkView) : XWalkUIClientWrapper(view) {

        override fun getWrapped(): XWalkUIClient {
            return clients.ui as XWalkUIClient
        }

        override fun onReceivedIcon(view: XWalkView, url: String, icon: Bitmap) {
            updateFavicon(icon)
            super.onReceivedIcon(view, url, icon)
        }

        override fun onShowCustomView(view: View, callback: org.xwalk.core.CustomViewCallback) {
            Timber.d("Child browser -> onShowCustomView($view)")
            binding.layoutCustomViewContainer.addView(view)
            binding.layoutCustomViewContainer.isVisible = true
            binding.layoutWebViewContainer.isGone = true
            customViewCallback = {
                callback.onCustomViewHidden()
            }

            super.onShowCustomView(view, callback)
        }

        override fun onHideCustomView() {
            Timber.d("Child browser -> onHideCustomView()")
            binding.layoutWebViewContainer.isVisible = true
            binding.layoutCustomViewContainer.isGone = true
            binding.layoutCustomViewContainer.removeAllViews()
            customViewCallback = null
            super.onHideCustomView()
        }
    }

    fun canGoBack(): Boolean {
        checkMainThread()
        // Based on this class's own history, not the engine's. False for an empty history (pointer
        // -1) and for a single entry.
        return historyPointer > 0
    }

    fun goBack() {
        checkMainThread()
        // Requires canGoBack. The pointer moves before loading, and the engine is called directly,
        // so the history list keeps its entries. When the page finishes, its original URL matches
        // the entry and updateHistoryOnPageFinished only refreshes that entry.
        val history = history[--historyPointer]
        updateAddressBar(true)
        updateFavicon(null)
        webView.loadUrl(history.originalUrl)
    }

    fun canGoForward(): Boolean {
        checkMainThread()
        val historySize = history.size
        // True only when an entry exists after the pointer. For example, with 3 entries, pointer 1
        // gives true and pointer 2 gives false; with an empty history, the pointer is -1 and the
        // result is false.
        return historyPointer in 0 until historySize - 1
    }

    fun goForward() {
        checkMainThread()
        // Requires canGoForward. It mirrors goBack, loading the next entry's original URL so that
        // any redirect runs again.
        val history = history[++historyPointer]
        updateAddressBar(true)
        updateFavicon(null)
        webView.loadUrl(history.originalUrl)
    }

    fun reload() {
        checkMainThread()
        webView.reload()
    }

    fun clearHistory() {
        checkMainThread()
        // Keeps only the current entry and makes it index 0, so canGoBack and canGoForward both
        // become false. The engine's history is cleared too.
        if (history.isNotEmpty()) {
            val lastItem = history[historyPointer]
            history.clear()
            history += lastItem
            historyPointer = 0
        }
        webView.clearHistory()
    }

    fun stopLoading() {
        // Forces the reload button, since progress may still be below 100 after stopping.
        webView.stopLoading()
        updateReloadAndCancelButtons(true)
    }

    private fun View.setTooltipTextCompat() {
        // Uses the view's current content description as its tooltip, so it must be called again
        // whenever that description changes.
        TooltipCompat.setTooltipText(this, this.contentDescription)
    }

    /**
     * Verifies [url] against the [Acl] assigned to this class and against supported capabilities.
     *
     * @return `true` if the URL is valid.
     */
    protected fun verifyUrlAgainstAclAndCapabilities(url: String, checkCapabilities: Boolean = false): Boolean {
        // Shows a toast for an UNSUPPORTED or FORBIDDEN result. Only OK gives true, so callers
        // simply drop any URL that was not accepted.
        val verificationResult = urlVerifier.verifyUrl(url, acl, checkCapabilities)
        when (verificationResult) {
            UrlVerifier.Result.OK -> {
                // Everything is fine.
            }
            UrlVerifier.Result.UNSUPPORTED -> {
                showUnsupportedOperationError(context)
            }
            UrlVerifier.Result.FORBIDDEN -> {
                showAccessDeniedError(context)
            }
        }

        return verificationResult == UrlVerifier.Result.OK
    }

    protected fun showUnsupportedOperationError(context: Context) {
        Toast.makeText(context, R.string.error_unsupported_operation, Toast.LENGTH_SHORT).show()
    }

    protected fun showAccessDeniedError(context: Context) {
        Toast.makeText(context, R.string.error_access_denied, Toast.LENGTH_SHORT).show()
    }

    /**
     * Any space rules the text out as an address, even when it has a supported scheme.
     */
    private fun isRegularUrl(uri: Uri): Boolean {
        val string = uri.toString()
        return !string.contains(' ') && (isUrlSupported(uri) || ADDRESS_REGEX.matches(string))
    }

    private fun isUrlSupported(url: String): Boolean = isUrlSupported(Uri.parse(url))

    private fun isUrlSupported(uri: Uri): Boolean =
        uri.scheme in SUPPORTED_SCHEMES

    private fun checkMainThread() {
        // check throws IllegalStateException on any other thread.
        check(Thread.currentThread() == Looper.getMainLooper().thread) {
            "Must be run on main thread."
        }
    }

    /**
     * Starts from the theme's small-component shape appearance, overrides every corner with the
     * given radius, fills it with one color and gives it a 1dp elevation.
     */
    private fun makeMaterialShape(context: Context, @Px cornerRadius: Int, @ColorInt fill: Int): MaterialShapeDrawable {
        return MaterialShapeDrawable(
            ShapeAppearanceModel.builder(
                context,
                BaseResources.resolveResourceId(context, 0, com.google.android.material.R.attr.shapeAppearanceSmallComponent, 0),
                0,
            ).setAllCornerSizes(cornerRadius.toFloat())
                .build()
        ).apply {
            fillColor = ColorStateList.valueOf(fill)
            elevation = context.dp(1).value
        }
    }

    /**
     * Reads cornerSize from the small-component shape appearance style and returns 0 if it is not
     * set. The typed array is recycled in the finally block, even when reading it fails.
     */
    private fun resolveDefaultCornerSize(context: Context): Int {
        val resourceId = BaseResources.resolveResourceId(
            context,
            0,
            com.google.android.material.R.attr.shapeAppearanceSmallComponent,
            0,
        )
        val typedArray = context.obtainStyledAttributes(
            resourceId,
            intArrayOf(com.google.android.material.R.attr.cornerSize),
        )
        try {
            return typedArray.getDimensionPixelOffset(0, 0)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Text padding is 12dp horizontally and 6dp vertically. A fully transparent fill gives a
     * ShapeDrawable that carries only the padding. The result is inset by 4dp at the sides, and by
     * the 6dp vertical padding value at the top and bottom.
     */
    private fun makeMaterialEditTextBackground(context: Context, @ColorInt fill: Int, @Px cornerRadius: Int): Drawable {
        val horizontalPadding = context.dp(12).pixelOffset
        val verticalPadding = context.dp(6).pixelOffset
        val horizontalInset = context.dp(4).pixelOffset
        val drawable = if (Color.alpha(fill) == 0) {
            ShapeDrawable().apply {
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        } else {
            makeMaterialShape(context, cornerRadius, fill).apply {
                setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            }
        }
        return InsetDrawable(
            drawable,
            horizontalInset,
            verticalPadding,
            horizontalInset,
            verticalPadding,
        )
    }

    /**
     * Sealed, so a pair is always one of the two engine-specific kinds below, and the internal
     * clients' casts rely on that.
     */
    sealed interface Clients<out Resource, out Ui> {
        val resource: Resource
        val ui: Ui
    }

    data class WebViewClients(
        override val resource: WebViewClientCompat,
        override val ui: WebChromeClientCompat,
    ) : Clients<WebViewClientCompat, WebChromeClientCompat>

    data class XWalkViewClients(
        override val resource: XWalkResourceClient,
        override val ui: XWalkUIClient,
    ) : Clients<XWalkResourceClient, XWalkUIClient>

    companion object {
        @JvmField
        val KEYCODES_ENTER = arrayOf(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_NUMPAD_ENTER)

        @JvmField
        val SUPPORTED_SCHEMES = arrayOf("http", "https")

        @JvmField
        val ADDRESS_REGEX = Regex(""".+\..+""")
    }
}
