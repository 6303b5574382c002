package client.comm.commlib.comm_ui.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 图片: one picture of an album (ImageFolder.images). No caller reads its members.
 */
@Parcelize
class Image : Parcelable
