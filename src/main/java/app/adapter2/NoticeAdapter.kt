/*
 * Shows notice articles in a load-more list; each row binds the article and renders its content as
 * HTML in the title view.
 */
package app.adapter2

import android.content.Context
import android.text.Html
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import client.comm.baoding.api.bean.GoodsIndex
import com.bumptech.glide.RequestManager
import com.weltario.xipinpuzi.R
import app.adapter.ItemBindingHolder
import app.adapter.LoadMoreAdapter
import app.databinding.ArticleBinding

class NoticeAdapter(context: Context,private val glideManager:RequestManager):LoadMoreAdapter(context) {
    override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val binding=(holder as ItemBindingHolder).binding as ArticleBinding
        // getItem must return a GoodsIndex.Article at this position, or the cast throws.
        val article=getItem(position) as GoodsIndex.Article
        binding.setArticle(article)
        // fromHtml turns markup into styled text, so content '<b>Sale</b>' shows as a bold 'Sale'
        // rather than as raw tags.
        binding.tvTitle.text=Html.fromHtml(article.content)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding=DataBindingUtil.inflate<ViewDataBinding>(layoutInflater,R.layout.layout_notice_item,parent,false)
        return ItemBindingHolder(binding)
    }

}
