/*
 * Shows a daily sign-in screen with a seven-day progress strip, a sign button and a paged list of
 * records. User info is first read from a shared in-memory map or from a serialized file in app
 * storage, and later from the view model's userInfoResult. Both paths push sign_days into
 * pageIndex, whose observer lights the strip through setDaySignState. The paging adapter's
 * load-state listener drives the empty layout, and an append failure sets agreeChecked so that the
 * next load-more gesture retries. A successful sign-in refreshes the list and reloads user info.
 */
package client.comm.baoding.ui

import app.adapter2.DaySignAdapter
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.base.ReceiverActivity
import client.comm.baoding.api.bean.UserInfo
import client.comm.commlib.widget.EmptyLayout
import com.weltario.xipinpuzi.R
import app.adapter.LoadStateFooterAdapter
import app.databinding.DaySignActivityBinding
import app.decoration.SpaceItemDecoration
import app.storage.HashMapHolder
import app.util.ToastUtil
import app.viewmodel.AccountViewModel
import java.io.File
import java.io.FileInputStream
import java.io.ObjectInputStream
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class DaySignActivity : ReceiverActivity<AccountViewModel, DaySignActivityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_daysign

    // Cached user info: taken from the in-memory map, else read from the serialized file
    private val userInfo: UserInfo? by lazy {
        // The class name serves as both the map key and the file name under filesDir, so both
        // cache layers must use the same key.
        val cacheKey: String = UserInfo::class.java.name
        val cacheMap = HashMapHolder.getHashMap()
        // A hit in the shared map skips disk entirely.
        val instance: UserInfo? = if (cacheMap.containsKey(cacheKey)) {
            cacheMap[cacheKey] as UserInfo
        } else {
            var inputStream: FileInputStream? = null
            var objectInputStream: ObjectInputStream? = null
            try {
                val file = File(filesDir, cacheKey)
                // A missing file yields null without opening any stream. A file that is present
                // but unreadable, or holds another type, is caught below and also yields null.
                if (file.exists()) {
                    inputStream = openFileInput(cacheKey)
                    objectInputStream = ObjectInputStream(inputStream)
                    (objectInputStream.readObject() as UserInfo).also {
                        // A successful read is stored in the shared map, so later lookups in this
                        // process skip the file.
                        cacheMap[cacheKey] = it
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            } finally {
                // Both streams are closed whether reading succeeded or not. Each one is still null
                // if it was never opened.
                inputStream?.close()
                objectInputStream?.close()
            }
        }
        // Runs once, on the first access of userInfo. It seeds pageIndex, submitting and the
        // button text from the cached values. userInfoResult later overwrites them in the same
        // way.
        instance?.let {
            viewModel.pageIndex.value = it.sign_days
            // Only a today_sign of 1 counts as signed today. Any other value sets submitting to
            // false and gives the button its unsigned label.
            viewModel.submitting.value = (it.today_sign == 1)
            binding.submitButton.text = if (it.today_sign == 1) "已签到" else "签到"
        }
        instance
    }

    override fun createViewModel(): AccountViewModel {
        // The factory hands the Application to AccountViewModel. The viewModels delegate scopes
        // the model to this activity, so it survives configuration changes.
        val model: AccountViewModel by viewModels {
            ViewModelProvider.AndroidViewModelFactory(application)
        }
        return model
    }

    private val adapter: DaySignAdapter by lazy {
        DaySignAdapter(this).apply {
            // Refresh state drives the empty layout, and append state drives the retry flag.
            // Prepend state is ignored.
            addLoadStateListener { states ->
                when (val refreshState = states.refresh) {
                    is LoadState.Loading -> {
                        // The itemCount check keeps already shown items on screen during a refresh
                        // instead of covering them with the loading view.
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.loadingState
                        }
                    }

                    is LoadState.Error -> {
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.errorState
                        }
                        // The toast is shown even when items remain, so a failed refresh is never
                        // silent.
                        ToastUtil.show(refreshState.error.message)
                    }

                    else -> {
                        // NotLoading with no items shows the empty state. With items, the whole
                        // empty layout is hidden.
                        if (itemCount == 0) {
                            binding.emptyLayout.errorType = EmptyLayout.emptyState
                        } else {
                            binding.emptyLayout.visibility = View.GONE
                        }
                    }
                }
                val appendState = states.append
                if (appendState is LoadState.Error) {
                    // agreeChecked is reused here as a flag meaning the last page append failed.
                    // The load-more handler reads it and clears it.
                    viewModel.agreeChecked.value = true
                }
            }
        }
    }

    override fun onInitListeners() {
        binding.let {
            it.bindActivity(this)
            it.bindPresenter(viewModel)
            // Reading userInfo here triggers its lazy load, including the pageIndex and button
            // side effects inside it. Because of this, the binding must already be inflated when
            // this runs.
            it.bindUserInfo(userInfo)
        }
        binding.recyclerView.let {
            // withLoadStateFooter wraps the adapter together with a footer adapter that reflects
            // the append load state.
            it.adapter = adapter.withLoadStateFooter(LoadStateFooterAdapter())
            it.addItemDecoration(SpaceItemDecoration(10))
            // Retries only after a failed append, then clears the flag so that a following
            // load-more gesture does not retry again. Successful appends are driven by paging
            // itself.
            it.setOnLoadMore {
                if (viewModel.agreeChecked.value == true) {
                    adapter.retry()
                }
                viewModel.agreeChecked.value = false
            }
        }
        // Collection is tied to the activity's lifecycle scope and is cancelled when the activity
        // is destroyed. Each new PagingData emitted replaces the one the adapter held.
        lifecycleScope.launch {
            viewModel.getPagedRecords().collect {
                adapter.submitData(it)
            }
        }

        binding.emptyLayout.setOnClickListener {
            // Tapping the empty or error view re-runs the first page load.
            adapter.refresh()
        }
    }

    override fun onInitObservers() {
        viewModel.userInfoResult.observe(this) {
            // Null or failed results are ignored, which leaves the cached or previous values on
            // screen.
            it?.takeIf { it.isSuccess }?.data?.let {
                viewModel.pageIndex.value = it.sign_days
                viewModel.submitting.value = (it.today_sign == 1)
                binding.submitButton.text = if (it.today_sign == 1) "已签到" else "签到"
                binding.bindUserInfo(it)
            }
        }
        viewModel.signInResult.observe(this) {
            if (it != null) {
                if (it.isSuccess) {
                    viewModel.submitting.value = true
                    binding.submitButton.text = "已签到"
                    // After a successful sign-in, the records list is reloaded and user info is
                    // fetched again. Its result then flows through the userInfoResult observer
                    // above, which advances pageIndex.
                    adapter.refresh()
                    viewModel.loadUserInfo()
                } else {
                    // A failed sign-in resets submitting and leaves the button text as it was.
                    viewModel.submitting.value = false
                }
            }
        }
        viewModel.pageIndex.observe(this) {
            when (it) {
                1 -> {
                    setDaySignState(
                        day1 = true, day2 = false, day3 = false, day4 = false, day5 = false, day6 = false, day7 = false,
                        dayIcon1 = true, dayIcon2 = false, dayIcon3 = false, dayIcon4 = false, dayIcon5 = false, dayIcon6 = false, dayIcon7 = false,
                        dayLine1 = false, dayLine2 = false, dayLine3 = false, dayLine4 = false, dayLine5 = false, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = false, step3 = false, step4 = false, step5 = false, step6 = false, step7 = false)
                }

                2 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = false, day4 = false, day5 = false, day6 = false, day7 = false,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = false, dayIcon4 = false, dayIcon5 = false, dayIcon6 = false, dayIcon7 = false,
                        dayLine1 = true, dayLine2 = false, dayLine3 = false, dayLine4 = false, dayLine5 = false, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = true, step3 = false, step4 = false, step5 = false, step6 = false, step7 = false)
                }

                3 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = true, day4 = false, day5 = false, day6 = false, day7 = false,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = false, dayIcon5 = false, dayIcon6 = false, dayIcon7 = false,
                        dayLine1 = true, dayLine2 = true, dayLine3 = false, dayLine4 = false, dayLine5 = false, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = true, step3 = true, step4 = false, step5 = false, step6 = false, step7 = false)
                }

                4 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = true, day4 = true, day5 = false, day6 = false, day7 = false,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = true, dayIcon5 = false, dayIcon6 = false, dayIcon7 = false,
                        dayLine1 = true, dayLine2 = true, dayLine3 = true, dayLine4 = false, dayLine5 = false, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = true, step3 = true, step4 = true, step5 = false, step6 = false, step7 = false)
                }

                5 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = true, day4 = true, day5 = true, day6 = false, day7 = false,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = true, dayIcon5 = true, dayIcon6 = false, dayIcon7 = false,
                        dayLine1 = true, dayLine2 = true, dayLine3 = true, dayLine4 = true, dayLine5 = false, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = true, step3 = true, step4 = true, step5 = true, step6 = false, step7 = false)
                }

                6 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = true, day4 = true, day5 = true, day6 = true, day7 = false,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = true, dayIcon5 = true, dayIcon6 = true, dayIcon7 = false,
                        dayLine1 = true, dayLine2 = true, dayLine3 = true, dayLine4 = true, dayLine5 = true, dayLine6 = false, dayLine7 = false,
                        step1 = true, step2 = true, step3 = true, step4 = true, step5 = true, step6 = true, step7 = false)
                }

                7 -> {
                    setDaySignState(
                        day1 = true, day2 = true, day3 = true, day4 = true, day5 = true, day6 = true, day7 = true,
                        dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = true, dayIcon5 = true, dayIcon6 = true, dayIcon7 = true,
                        dayLine1 = true, dayLine2 = true, dayLine3 = true, dayLine4 = true, dayLine5 = true, dayLine6 = true, dayLine7 = true,
                        step1 = true, step2 = true, step3 = true, step4 = true, step5 = true, step6 = true, step7 = true)
                }

                else -> {
                    // Values above 7 show a full week. Zero or negative values fall through with
                    // no call, so the strip keeps whatever state it last had.
                    if (it > 7) {
                        setDaySignState(
                            day1 = true, day2 = true, day3 = true, day4 = true, day5 = true, day6 = true, day7 = true,
                            dayIcon1 = true, dayIcon2 = true, dayIcon3 = true, dayIcon4 = true, dayIcon5 = true, dayIcon6 = true, dayIcon7 = true,
                            dayLine1 = true, dayLine2 = true, dayLine3 = true, dayLine4 = true, dayLine5 = true, dayLine6 = true, dayLine7 = true,
                            step1 = true, step2 = true, step3 = true, step4 = true, step5 = true, step6 = true, step7 = true)
                    }
                }
            }
        }
    }

    /**
     * Applies one flag per view. The day, icon and line views take their flag through isSelected,
     * and the step markers take theirs through visibility.
     */
    private fun setDaySignState(
        day1: Boolean,
        day2: Boolean,
        day3: Boolean,
        day4: Boolean,
        day5: Boolean,
        day6: Boolean,
        day7: Boolean,
        dayIcon1: Boolean,
        dayIcon2: Boolean,
        dayIcon3: Boolean,
        dayIcon4: Boolean,
        dayIcon5: Boolean,
        dayIcon6: Boolean,
        dayIcon7: Boolean,
        dayLine1: Boolean,
        dayLine2: Boolean,
        dayLine3: Boolean,
        dayLine4: Boolean,
        dayLine5: Boolean,
        dayLine6: Boolean,
        dayLine7: Boolean,
        step1: Boolean,
        step2: Boolean,
        step3: Boolean,
        step4: Boolean,
        step5: Boolean,
        step6: Boolean,
        step7: Boolean
    ) {
        binding.let {
            it.day1.isSelected = day1
            it.day2.isSelected = day2
            it.day3.isSelected = day3
            it.day4.isSelected = day4
            it.day5.isSelected = day5
            it.day6.isSelected = day6
            it.day7.isSelected = day7
            it.dayIcon1.isSelected = dayIcon1
            it.dayIcon2.isSelected = dayIcon2
            it.dayIcon3.isSelected = dayIcon3
            it.dayIcon4.isSelected = dayIcon4
            it.dayIcon5.isSelected = dayIcon5
            it.dayIcon6.isSelected = dayIcon6
            it.dayIcon7.isSelected = dayIcon7
            it.dayLine1.isSelected = dayLine1
            it.dayLine2.isSelected = dayLine2
            it.dayLine3.isSelected = dayLine3
            it.dayLine4.isSelected = dayLine4
            it.dayLine5.isSelected = dayLine5
            it.dayLine6.isSelected = dayLine6
            it.dayLine7.isSelected = dayLine7
            // INVISIBLE, rather than GONE, keeps each hidden marker's space, so the strip layout
            // does not shift as days are reached.
            it.ivStep1.visibility = if (step1) View.VISIBLE else View.INVISIBLE
            it.ivStep2.visibility = if (step2) View.VISIBLE else View.INVISIBLE
            it.ivStep3.visibility = if (step3) View.VISIBLE else View.INVISIBLE
            it.ivStep4.visibility = if (step4) View.VISIBLE else View.INVISIBLE
            it.ivStep5.visibility = if (step5) View.VISIBLE else View.INVISIBLE
            it.ivStep6.visibility = if (step6) View.VISIBLE else View.INVISIBLE
            it.ivStep7.visibility = if (step7) View.VISIBLE else View.INVISIBLE
        }
    }
}
