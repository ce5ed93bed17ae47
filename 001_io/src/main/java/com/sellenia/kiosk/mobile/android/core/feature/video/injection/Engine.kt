package com.sellenia.kiosk.mobile.android.core.feature.video.injection

/** The video player that plays the page's videos. */
enum class Engine { MEDIA_PLAYER, EXO_PLAYER, LIBVLC }
