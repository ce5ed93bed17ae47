// Plain stand-in for Crosswalk's XWalkSettings (org.xwalk.core; see XWalkView.java): it keeps the
// settings that are set.
package org.xwalk.core;

import android.webkit.WebSettings;

public class XWalkSettings {

    public enum LayoutAlgorithm { NARROW_COLUMNS, NORMAL, SINGLE_COLUMN, TEXT_AUTOSIZING }

    private boolean mSupportZoom = true;
    private boolean mMediaPlaybackRequiresUserGesture = true;
    private boolean mBuiltInZoomControls;
    private boolean mAllowFileAccess = true;
    private boolean mAllowContentAccess = true;
    private boolean mLoadWithOverviewMode;
    private boolean mSaveFormData = true;
    private int mTextZoom = 100;
    private boolean mUseWideViewPort;
    private boolean mSupportMultipleWindows;
    private LayoutAlgorithm mLayoutAlgorithm = LayoutAlgorithm.NARROW_COLUMNS;
    private int mDefaultFontSize = 16;
    private int mDefaultFixedFontSize = 13;
    private boolean mLoadsImagesAutomatically = true;
    private boolean mBlockNetworkImage;
    private boolean mBlockNetworkLoads;
    private boolean mJavaScriptEnabled;
    private boolean mAllowUniversalAccessFromFileURLs;
    private boolean mAllowFileAccessFromFileURLs;
    private boolean mDatabaseEnabled;
    private boolean mDomStorageEnabled;
    private boolean mJavaScriptCanOpenWindowsAutomatically;
    private String mUserAgentString;
    private int mCacheMode = WebSettings.LOAD_DEFAULT;

    public void setSupportZoom(boolean support) { mSupportZoom = support; }
    public boolean supportZoom() { return mSupportZoom; }
    public void setMediaPlaybackRequiresUserGesture(boolean require) { mMediaPlaybackRequiresUserGesture = require; }
    public boolean getMediaPlaybackRequiresUserGesture() { return mMediaPlaybackRequiresUserGesture; }
    public void setBuiltInZoomControls(boolean enabled) { mBuiltInZoomControls = enabled; }
    public boolean getBuiltInZoomControls() { return mBuiltInZoomControls; }
    public void setAllowFileAccess(boolean allow) { mAllowFileAccess = allow; }
    public boolean getAllowFileAccess() { return mAllowFileAccess; }
    public void setAllowContentAccess(boolean allow) { mAllowContentAccess = allow; }
    public boolean getAllowContentAccess() { return mAllowContentAccess; }
    public void setLoadWithOverviewMode(boolean overview) { mLoadWithOverviewMode = overview; }
    public boolean getLoadWithOverviewMode() { return mLoadWithOverviewMode; }
    public void setSaveFormData(boolean save) { mSaveFormData = save; }
    public boolean getSaveFormData() { return mSaveFormData; }
    public void setTextZoom(int textZoom) { mTextZoom = textZoom; }
    public int getTextZoom() { return mTextZoom; }
    public void setUseWideViewPort(boolean use) { mUseWideViewPort = use; }
    public boolean getUseWideViewPort() { return mUseWideViewPort; }
    public void setSupportMultipleWindows(boolean support) { mSupportMultipleWindows = support; }
    public boolean supportMultipleWindows() { return mSupportMultipleWindows; }
    public void setLayoutAlgorithm(LayoutAlgorithm l) { mLayoutAlgorithm = l; }
    public LayoutAlgorithm getLayoutAlgorithm() { return mLayoutAlgorithm; }
    public void setDefaultFontSize(int size) { mDefaultFontSize = size; }
    public int getDefaultFontSize() { return mDefaultFontSize; }
    public void setDefaultFixedFontSize(int size) { mDefaultFixedFontSize = size; }
    public int getDefaultFixedFontSize() { return mDefaultFixedFontSize; }
    public void setLoadsImagesAutomatically(boolean flag) { mLoadsImagesAutomatically = flag; }
    public boolean getLoadsImagesAutomatically() { return mLoadsImagesAutomatically; }
    public void setBlockNetworkImage(boolean flag) { mBlockNetworkImage = flag; }
    public boolean getBlockNetworkImage() { return mBlockNetworkImage; }
    public void setBlockNetworkLoads(boolean flag) { mBlockNetworkLoads = flag; }
    public boolean getBlockNetworkLoads() { return mBlockNetworkLoads; }
    public void setJavaScriptEnabled(boolean flag) { mJavaScriptEnabled = flag; }
    public boolean getJavaScriptEnabled() { return mJavaScriptEnabled; }
    public void setAllowUniversalAccessFromFileURLs(boolean flag) { mAllowUniversalAccessFromFileURLs = flag; }
    public boolean getAllowUniversalAccessFromFileURLs() { return mAllowUniversalAccessFromFileURLs; }
    public void setAllowFileAccessFromFileURLs(boolean flag) { mAllowFileAccessFromFileURLs = flag; }
    public boolean getAllowFileAccessFromFileURLs() { return mAllowFileAccessFromFileURLs; }
    public void setDatabaseEnabled(boolean flag) { mDatabaseEnabled = flag; }
    public boolean getDatabaseEnabled() { return mDatabaseEnabled; }
    public void setDomStorageEnabled(boolean flag) { mDomStorageEnabled = flag; }
    public boolean getDomStorageEnabled() { return mDomStorageEnabled; }
    public void setJavaScriptCanOpenWindowsAutomatically(boolean flag) { mJavaScriptCanOpenWindowsAutomatically = flag; }
    public boolean getJavaScriptCanOpenWindowsAutomatically() { return mJavaScriptCanOpenWindowsAutomatically; }
    public void setUserAgentString(String ua) { mUserAgentString = ua; }
    public String getUserAgentString() { return mUserAgentString; }
    public void setCacheMode(int mode) { mCacheMode = mode; }
    public int getCacheMode() { return mCacheMode; }
}
