/*
 * Turns the withdraw ratio ranges from SyncDataManager into display rows and shows one row per
 * range in a RecyclerView. Each range gets a status type by comparing the player's current level
 * and withdraw ratio with that range's bounds and ratio. The type picks the status text while the
 * rows are built, and the view holder later uses the same type to pick the text color. The rows
 * are built once, so later changes in SyncDataManager do not reach an adapter that already exists.
 */
package com.game.idiom.withdraw.withdraw_all

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.view.formatDecimal
import com.game.idiom.app.BaseGameApplication
import com.game.idiom.storage.SyncDataManager
import com.velvator.hysgame.R
import com.velvator.hysgame.databinding.WithdrawAllLevelInfoItemBinding

class WithdrawAllAdapter : RecyclerView.Adapter<WithdrawAllAdapter.WithdrawAllViewHolder>() {

    /**
     * The type field holds a status code: 0 means claimed, 1 means the current range whose ratio
     * matches, 3 means the current range whose ratio differs, and 2 means not reached yet.
     */
    inner class LevelInfo(
        val title: String,
        val info: String,
        val type: Int,
    )

    /**
     * The rows are built the first time getItemCount or onBindViewHolder reads this, and they stay
     * the same for the life of the adapter.
     */
    private val items by lazy { buildItems() }

    private fun buildItems(): List<LevelInfo> {
        // The current level is compared with each range's bounds, so a level above maxLevel
        // means that range is already claimed.
        val currentLevel = SyncDataManager.currentLevel
        val withdrawRatio = SyncDataManager.withdrawRatio
        val withdrawRatioList = SyncDataManager.getWithdrawRatioList()

        return withdrawRatioList.map {
            // The order of the checks matters. For a range of 10-20, level 25 gives 0, level 15
            // gives 1 or 3, and level 5 falls through to 2.
            val type = when {
                // 1、已领取
                currentLevel > it.maxLevel -> 0
                // 2、可领取
                currentLevel in it.minLevel..it.maxLevel -> {
                    // The range's withdraw_ratio is divided by 100 before the equality check, so
                    // the stored withdrawRatio must be on that reduced scale for the row to be
                    // type 1 and not type 3.
                    if (it.withdraw_ratio / 100 == withdrawRatio) {
                        1
                    } else {
                        3
                    }
                }
                // 3、未开始领取
                else -> 2
            }

            val statusString = when (type) {
                0 -> BaseGameApplication.getInstance().getString(R.string.withdraw_all_has_done)
                1 -> BaseGameApplication.getInstance().getString(R.string.withdraw_all_current_level)
                3 -> BaseGameApplication.getInstance().getString(R.string.withdraw_all_current_level_until_withdraw)
                else -> BaseGameApplication.getInstance().getString(
                    R.string.withdraw_all_preview_update_day,
                    it.update_day_preview,
                )
            }

            // A single number is shown when the minimum and maximum are equal, or when maxLevel is
            // negative or Int.MAX_VALUE. For example, 10..20 gives "10-20" and 50..Int.MAX_VALUE
            // gives "50".
            val levelDesc = if (it.maxLevel != it.minLevel
                && it.maxLevel in 0..Int.MAX_VALUE - 1
            ) {
                "${it.minLevel}-${it.maxLevel}"
            } else {
                "${it.minLevel}"
            }

            LevelInfo(
                title = BaseGameApplication.getInstance().getString(
                    R.string.withdraw_all_level_desc,
                    levelDesc,
                    statusString,
                ),
                info = "${it.withdraw_ratio.formatDecimal()}%",
                type = type,
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WithdrawAllViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WithdrawAllLevelInfoItemBinding.inflate(inflater, parent, false)
        return WithdrawAllViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: WithdrawAllViewHolder,
        position: Int,
    ) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class WithdrawAllViewHolder(
        private val binding: WithdrawAllLevelInfoItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LevelInfo, position: Int) {
            binding.tvLevelDesc.text = item.title
            binding.tvWithdrawRatio.text = item.info

            // Types 1 and 3 share the red color and differ only in their status text, type 0 is
            // grey and type 2 is blue.
            val color = when (item.type) {
                // 已领取
                0 -> Color.parseColor("#A3AAAE")
                // 可领取
                1,
                3,
                -> Color.parseColor("#FF2525")
                // 不可领取
                else -> Color.parseColor("#4C86A6")
            }
            binding.tvLevelDesc.setTextColor(color)
            binding.tvWithdrawRatio.setTextColor(color)
        }
    }
}
