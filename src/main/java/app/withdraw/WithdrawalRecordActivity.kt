package app.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.app.proto.WithdrawalRecordOuterClass.WithdrawalRecord
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.config.BaseBindingAdapter
import app.config.BaseDialogActivity
import app.progress.binding.WithdrawRecordItemBinding
import app.time.ServerClock
import app.util.AppConfig
import kotlinx.coroutines.launch

/** The user's withdrawals as the server keeps them, newest first (the first page of WithdrawalRecordViewModel). */
class WithdrawalRecordActivity : BaseDialogActivity() {

    private val viewModel: WithdrawalRecordViewModel by viewModels()

    private val recordAdapter by lazy { RecordAdapter(this) }

    private val list by lazy {
        RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@WithdrawalRecordActivity)
            adapter = recordAdapter
        }
    }

    private val binding = ViewBinding { list }

    override fun getViewBinding(): ViewBinding = binding

    override fun getAnalytics(): ViewModel = viewModel

    override fun getPageName(): String = "withdrawal_record"

    override fun setupViews() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.records.collect { records ->
                    records?.let { recordAdapter.addItems(it, true) }
                }
            }
        }
        viewModel.fetchPage(1)
    }

    /** One row a withdrawal: its description, the cash amount and the time. */
    private class RecordAdapter(context: android.content.Context) :
        BaseBindingAdapter<WithdrawalRecord, WithdrawRecordItemBinding>(context) {

        override fun createBinding(parent: ViewGroup, viewType: Int): WithdrawRecordItemBinding =
            WithdrawRecordItemBinding.inflate(LayoutInflater.from(context), parent, false)

        override fun bindItem(viewBinding: WithdrawRecordItemBinding, data: WithdrawalRecord) {
            viewBinding.tvWithdrawRecordHint.text = data.desc
            viewBinding.tvWithdrawRecordStatus.text = AppConfig.roundDouble(data.amount / 10000f, 2).toString()
            viewBinding.tvWithdrawRecordTime.text = ServerClock.formatTime(data.ts * 1000, "yyyy-MM-dd HH:mm")
        }
    }
}
