package io.torronix.android.feature.filesystem2.platform

import android.os.StatFs
import io.torronix.android.feature.filesystem2.domain.BlockSizeGetter
import java.io.File

class AndroidBlockSizeGetter : BlockSizeGetter {

    override fun get(directory: File): Long = StatFs(directory.path).blockSizeLong
}
