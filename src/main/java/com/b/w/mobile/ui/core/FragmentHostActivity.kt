package com.b.w.mobile.ui.core

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import app.config.BaseDialogActivity
import app.config.StringViewModel
import app.progress.binding.FrameBinding
import app.strings.StringDecoder

class FragmentHostActivity : BaseDialogActivity() {
    private val viewModel: StringViewModel by viewModels()

    companion object {
        fun start(context: Context, fragmentClass: Class<*>,  fragmentName: String) {
            val intent = Intent(context, FragmentHostActivity::class.java).apply {
                putExtra(StringDecoder.decode("", ""), fragmentClass.name)
                putExtra(StringDecoder.decode("", ""), fragmentName)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(): FrameBinding = viewBindingLazy.value
    private val viewBindingLazy = lazy { FrameBinding.inflate(layoutInflater) }
    override fun getAnalytics(): StringViewModel = viewModel

    val fragmentName by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }
    val fragmentClassName by lazy { intent.getStringExtra(StringDecoder.decode("", "")) }

    override fun getPageName(): String {
        return fragmentName ?: StringDecoder.decode("", "")
    }

    override fun setupViews() {
        try {
            // A missing class name fails the cast and is reported below
            val fragment = fragmentClassName?.let {
                Class.forName(it).newInstance()
            } as Fragment
            supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
