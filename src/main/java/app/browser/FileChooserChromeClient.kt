package app.browser

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import engine.PickerImageEngine
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import webclient.BaseWebChromeClient

class FileChooserChromeClient(private val webPageListener: WebPageListener? = null, private val activity: FragmentActivity) : BaseWebChromeClient() {
    
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        webPageListener?.onTitleChanged(title)

    }
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        val selectionModel = PictureSelectionModel(PictureSelector.create(activity), PictureConfig.TYPE_IMAGE)
        PictureSelectionConfig.imageEngine = PickerImageEngine()
        selectionModel.selectionMode(PictureConfig.SINGLE)
        selectionModel.isCamera(false)
        selectionModel.forResult(object : OnResultCallbackListener<LocalMedia?> {
                override fun onResult(list: MutableList<LocalMedia?>?) {
                    // onResult Callback
                    if (list != null) {
                        var localMedia: LocalMedia? = list[0]
                        if (localMedia != null) {
                            filePathCallback?.onReceiveValue(
                                arrayOf(
                                    Uri.parse(localMedia.path)
                                )
                            )
                        }

                    }
                }
                override fun onCancel() {
                    filePathCallback?.onReceiveValue(null)

                }
            })
        return true
    }
}
