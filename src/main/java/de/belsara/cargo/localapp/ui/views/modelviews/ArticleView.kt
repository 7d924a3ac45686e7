/*
 * Shows one repair shop article as text for its code, description, unit and price, plus a delete
 * button. Assigning article rebinds all the text views at once. Assigning onDeleteListener stores
 * the callback and shows the delete button only when a callback is present. Each constructor
 * inflates view_article into this FrameLayout, looks up the child views and wires the button to
 * whatever listener is current.
 */
package de.belsara.cargo.localapp.ui.views.modelviews

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.button.MaterialButton

import de.belsara.cargo.localapp.R
import de.belsara.cargo.localapp.data.model.RepairShopArticle

class ArticleView : FrameLayout {
    /**
     * Assigning this calls bind at once, so the views follow the latest assignment.
     */
    var article: RepairShopArticle? = null
        set(value) {
            field = value
            bind()
        }
    /**
     * Until this is first assigned, the button keeps the visibility it has in the inflated layout.
     */
    var onDeleteListener: (() -> Unit)? = null
        set(value) {
            field = value
            deleteButton.visibility = if (value == null) GONE else VISIBLE
        }

    private val iconView: ImageView
    private val nameView: TextView
    private val descrView: TextView
    private val unitView: TextView
    private val priceView: TextView
    private val deleteButton: MaterialButton

    constructor(context: Context) : super(context) {
        inflate(context, R.layout.view_article, this)

        iconView = findViewById(R.id.icon)
        nameView = findViewById(R.id.article_name)
        descrView = findViewById(R.id.article_descr)
        unitView = findViewById(R.id.article_unit)
        priceView = findViewById(R.id.article_price)
        deleteButton = findViewById(R.id.delete_article_btn)

        // The lambda reads onDeleteListener at click time, so replacing the listener later needs
        // no new click handler. With no listener, a click does nothing.
        deleteButton.setOnClickListener { onDeleteListener?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.view_article, this)

        iconView = findViewById(R.id.icon)
        nameView = findViewById(R.id.article_name)
        descrView = findViewById(R.id.article_descr)
        unitView = findViewById(R.id.article_unit)
        priceView = findViewById(R.id.article_price)
        deleteButton = findViewById(R.id.delete_article_btn)

        deleteButton.setOnClickListener { onDeleteListener?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_article, this)

        iconView = findViewById(R.id.icon)
        nameView = findViewById(R.id.article_name)
        descrView = findViewById(R.id.article_descr)
        unitView = findViewById(R.id.article_unit)
        priceView = findViewById(R.id.article_price)
        deleteButton = findViewById(R.id.delete_article_btn)

        deleteButton.setOnClickListener { onDeleteListener?.invoke() }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context,
            attrs,
            defStyleAttr,
            defStyleRes
    ) {
        inflate(context, R.layout.view_article, this)

        iconView = findViewById(R.id.icon)
        nameView = findViewById(R.id.article_name)
        descrView = findViewById(R.id.article_descr)
        unitView = findViewById(R.id.article_unit)
        priceView = findViewById(R.id.article_price)
        deleteButton = findViewById(R.id.delete_article_btn)

        deleteButton.setOnClickListener { onDeleteListener?.invoke() }
    }

    /**
     * The article setter runs this, and calling it directly refreshes the text without
     * reassigning. A null article or null field becomes empty text.
     */
    fun bind() {
        nameView.text = article?.articleCode ?: ""
        descrView.text = article?.description ?: ""
        unitView.text = article?.unit ?: ""
        // This calls toString on a nullable value, so a null article or price shows the literal
        // text null rather than empty text.
        priceView.text = article?.price.toString()
    }
}
