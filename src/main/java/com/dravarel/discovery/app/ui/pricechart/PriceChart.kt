/*
 * Shows a horizontally scrolling bar chart of prices by date, with a value label and a month label
 * that follow the selected bar. New bars arrive through setBarModels, which merges them with the
 * date-keyed barModels and pushes the result to the adapter; the first delivery completes
 * dataLoadedSubject, which reveals the status view and pointer. Each idle scroll is checked
 * against the first and last price bars, and when a loading bar sits just past one of them a date
 * and direction request goes out on loadDataStream. loadPricesForRange then refreshes the bars on
 * that side one at a time on a 75 ms ticker kept per direction. Stream subscriptions live in
 * disposables, which is cleared on detach and refilled on the next attach, while the tickers are
 * disposed and forgotten on detach.
 */
package com.dravarel.discovery.app.ui.pricechart

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.TextSwitcher
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import animations.lazyAnimation
import app.chart.ChartAdapter
import app.chart.ChartBarItem
import app.chart.ChartProperty
import app.chart.ChartItem
import app.chart.ChartScrollListener
import app.chart.LayoutChangeListener
import app.chart.LoadingItem
import app.chart.PriceItem
import chart.VisibleRange
import com.dravarel.commons.android.view.SafeRecyclerView
import com.dravarel.discovery.R
import app.databinding.AbstractChartBinding
import app.collections.ArrayUtils.combine
import delegates.ReleasingProperty
import bd.observeOnMainThread
import bd.subscribeLogError
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import org.threeten.bp.LocalDate
import org.threeten.bp.Month
import org.threeten.bp.format.TextStyle
import app.flightitem.JourneyWrapper
import app.flightitem.LoadDirection
import app.flightitem.PriceChartUpdater
import app.divider.ScrollHelper
import app.ui.callbacks.UiActionHandler
import timber.log.Timber

class PriceChart(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    /**
     * Inflated straight into this layout; its chartList is the RecyclerView that every other
     * member works through.
     */
    @JvmField
    val binding: AbstractChartBinding = AbstractChartBinding.inflate(
            LayoutInflater.from(context), this, true)

    @JvmField val adapter = ChartAdapter()
    @JvmField val recyclerView: SafeRecyclerView = binding.chartList

    /**
     * Built from a resource dimension read in pixels; init gives it the recycler and adds its
     * scroll listener before the adapter is set.
     */
    @JvmField val barDecoration = ScrollHelper(context.resources.getDimension(R.dimen.chart_bar_all_width))

    var title: Any? by ChartProperty(this, 0)

    var currency: Any? by ChartProperty(this, 1)

    @JvmField
    val chartClickSubject = PublishSubject.create<Int>()

    /**
     * As a BehaviorSubject it replays the latest load request to anyone who subscribes to
     * loadDataStream later.
     */
    val loadDataSubject = BehaviorSubject.create<JourneyWrapper>()
    @JvmField
    val refreshSubject = PublishSubject.create<Int>()
    /**
     * Completes once, on the first setBarModels; a subscriber that arrives after that is told of
     * the completion right away.
     */
    @JvmField val dataLoadedSubject = CompletableSubject.create()

    @JvmField val disposables = CompositeDisposable()

    @JvmField val errorPositionsSubject = PublishSubject.create<ChartItem>()

    /**
     * Keyed by each bar's date, so if two bars share a date, toMap keeps the later one.
     */
    @JvmField var barModels: Map<LocalDate, ChartBarItem> = emptyMap()

    /**
     * At most one ticker per direction; a key present here blocks loadPricesForRange for that
     * direction.
     */
    var subscriptions: Map<LoadDirection, Disposable> = emptyMap()

    private var currentMonth: Any? by ChartProperty(this, 2)

    /**
     * The property is given a release action that cancels an Animator, so a shake can be stopped
     * when it is replaced.
     */
    private var shakeAnimator: Animator? by ReleasingProperty { (it as Animator?)?.cancel() }

    private val showFromLeftAnimation: Animation by lazyAnimation(context, R.anim.chart_show_from_left)
    private val showFromRightAnimation: Animation by lazyAnimation(context, R.anim.chart_show_from_right)
    private val hideOutLeftAnimation: Animation by lazyAnimation(context, R.anim.chart_hide_out_left)
    private val hideOutRightAnimation: Animation by lazyAnimation(context, R.anim.chart_hide_out_right)

    /**
     * Casts every adapter item to ChartBarItem and gives -1 when no bar holds a PriceItem;
     * lastPriceItemIndex works the same way from the end.
     */
    val firstPriceItemIndex: Int get() = adapter.items.indexOfFirst { (it as ChartBarItem).item is PriceItem }

    val lastPriceItemIndex: Int
        get() = adapter.items.indexOfLast { (it as ChartBarItem).item is PriceItem }

    init {
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        barDecoration.recyclerView = recyclerView
        with(recyclerView) {
            addOnScrollListener(barDecoration.scrollListener)
            adapter = this@PriceChart.adapter
        }

        subscribeStreams()

        recyclerView.addOnScrollListener(ChartScrollListener(this, recyclerView))
        binding.valueSwitcher.setupFactory()
    }

    private fun subscribeStreams() {
        // An error is logged by doOnError, then the chain resubscribes, up to three times, before
        // the error reaches subscribeLogError.
        adapter.itemSelected
                .observeOnMainThread()
                .doOnError { Timber.e(it) }
                .retry(3)
                .subscribeLogError { changePrice(adapter.items[it as Int] as ChartBarItem) }
                .addTo(disposables)
        // Each settled scroll checks whether the visible bars reach a side that still loads.
        refreshSubject.filter { it == RecyclerView.SCROLL_STATE_IDLE }
                .subscribeLogError {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    detectIndicesToLoad(VisibleRange(layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition()))
                }
                .addTo(disposables)

        // After a detach and re-attach this subscribes again, and because the subject has already
        // completed, the views are reset and the handler runs again at once.
        dataLoadedSubject
                .subscribeLogError {
                    binding.statusView.visibility = View.VISIBLE
                    binding.centerPointer.visibility = View.VISIBLE
                    binding.overlay.visibility = View.GONE
                }
                .addTo(disposables)
        // Once the first bars are in, the chart follows its scrolls and centres the selected date's bar.
        dataLoadedSubject.subscribeLogError(UiActionHandler(this, 3)::run).addTo(disposables)
    }

    /**
     * Nothing in this class emits on errorPositionsSubject; this only moves its items onto the
     * main thread.
     */
    val errorPositionsStream: Observable<ChartItem> get() = errorPositionsSubject.observeOnMainThread()

    val loadDataStream: Observable<JourneyWrapper> get() = loadDataSubject.observeOnMainThread()

    var selectedDate: LocalDate? = null

    /** Scroll state changes; each one is a chance to read the bar under the centre. */
    val scrollEvents: Observable<Int> get() = refreshSubject

    /** The chart item of the bar under the centre pointer, null while none is there. */
    val centralItem: ChartItem?
        get() = recyclerView.findChildViewUnder(recyclerView.width / 2f, recyclerView.height / 2f)
                ?.let { (adapter.items.getOrNull(recyclerView.getChildAdapterPosition(it)) as ChartBarItem?)?.item }

    /** Shows these items once the chart is laid out, then runs whichever callback is given. */
    fun showPrices(items: List<*>, onShown: PriceChartUpdater? = null, onInitialLoad: PriceChartUpdater? = null) {
        // Only one callback reaches the listener: onShown when it is given, otherwise
        // onInitialLoad. requestLayout forces a layout pass so the listener fires even if nothing
        // else changes.
        addOnLayoutChangeListener(LayoutChangeListener(null, this, items, onShown ?: onInitialLoad))
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init has already subscribed, so the first attach finds the composite non-empty and skips
        // this; only an attach after onDetachedFromWindow subscribes again.
        if (disposables.size() == 0) {
            subscribeStreams()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // This clears rather than disposes, so the composite stays usable, and the subscriptions
        // are made again when the chart is attached.
        disposables.clear()

        // Disposing and emptying the map lets every direction start loading again after the next
        // attach.
        subscriptions.forEach { it.value.dispose() }
        subscriptions = mapOf()
    }

    fun hasAdjacentSeparator(direction: LoadDirection) = when (direction) {
        // These read the item just before the first price item, or just after the last one, as a
        // LoadingItem. PAST assumes such a neighbour index exists; FUTURE reports false without one.
        LoadDirection.PAST -> (adapter.items[firstPriceItemIndex - 1] as ChartBarItem).item is LoadingItem
        LoadDirection.FUTURE -> (adapter.items.getOrNull(lastPriceItemIndex + 1) as ChartBarItem?)?.item is LoadingItem
        LoadDirection.INITIAL -> false
    }

    /**
     * Steps through the bars of the range for [direction] every 75 ms.
     * A direction that is already in progress is ignored.
     */
    fun loadPricesForRange(direction: LoadDirection?) {
        // Items must exist and no ticker may be recorded for this direction; INITIAL also hides
        // the status view and pointer and shows the overlay until dataLoadedSubject completes.
        if (adapter.items.isNotEmpty() && direction != null && direction !in subscriptions) {

            if (direction == LoadDirection.INITIAL) {
                binding.run {
                    statusView.visibility = View.INVISIBLE
                    centerPointer.visibility = View.INVISIBLE
                    overlay.visibility = View.VISIBLE
                }
            }

            // For example, with the first price bar at index 3, PAST gives [0, 1, 2]; if there is
            // no price bar (-1), PAST gives an empty range, and the ticker recorded for it still
            // blocks PAST.
            val indices = when (direction) {
                LoadDirection.PAST -> 0..firstPriceItemIndex - 1
                LoadDirection.FUTURE -> lastPriceItemIndex + 1..adapter.size()
                LoadDirection.INITIAL -> 0..adapter.size()
            }.toList()

            val fadeIntervalMs = 75L
            // interval ticks 0, 1, 2… every 75 ms, take stops after one tick per index, and each
            // tick maps to the next index on the main thread; for [0, 1, 2], notifyItemChanged
            // runs at about 75, 150 and 225 ms.
            val newSubscription = Observable.interval(fadeIntervalMs, TimeUnit.MILLISECONDS)
                    .take(indices.size.toLong())
                    .observeOnMainThread()
                    .map { indices[it.toInt()] }
                    .subscribeLogError { index -> adapter.notifyItemChanged(index) }

            // Each direction keeps its ticker, running or done, until its load ends
            // (PriceChartUpdater) or the view detaches, so a second call for the same direction is
            // rejected by the check above until then.
            subscriptions += mapOf(direction to newSubscription)
        }
    }

    fun setItemsPool(pool: RecyclerView.RecycledViewPool) {
        (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
            // With this set, the layout manager recycles its children when the RecyclerView
            // detaches, so their views go back into the shared pool.
            recycleChildrenOnDetach = true
        }

        recyclerView.setRecycledViewPool(pool)
    }

    private fun TextSwitcher.setupFactory() {
        // A TextSwitcher needs this factory to create the two TextViews it switches between.
        setFactory { TextView(context) }
    }

    fun setBarModels(
        barModelList: List<ChartBarItem>,
        onWillSynchronize: PriceChartUpdater? = null,
        onSynchronize: PriceChartUpdater? = null
    ) {
        // doOnLayout runs now if the view is already laid out and no layout is pending; otherwise
        // it waits for the next layout, so both callbacks always run inside that block.
        doOnLayout {
            onWillSynchronize?.invoke()

            val newBarModelList = combine(barModelList.map { it.item }, barModels)

            // The map is rebuilt from the merged list, not from barModelList alone, so it covers
            // every bar the adapter will show.
            barModels = newBarModelList
                    .map { it.item.date to it }
                    .toMap()

            adapter.updateItems(newBarModelList)

            // Only the first call takes effect; later onComplete calls on a finished
            // CompletableSubject do nothing.
            dataLoadedSubject.onComplete()

            onSynchronize?.invoke()
        }
    }

    /**
     * Triggers chart to play a shake animation.
     */
    fun startShakingAnimation() {
        val startTranslate = 0f
        val indentTranslate = 25f
        val shakeAnimationDuration = 150L

        // Two 150 ms linear steps, played one after the other, move the list 25 pixels right and
        // then back to 0, for a 300 ms shake.
        val leftOut = ObjectAnimator.ofFloat(
                recyclerView,
                "translationX",
                startTranslate,
                indentTranslate
        ).apply {
            duration = shakeAnimationDuration
            interpolator = LinearInterpolator()
        }

        val rightIn = ObjectAnimator.ofFloat(
                recyclerView,
                "translationX",
                indentTranslate,
                startTranslate
        ).apply {
            duration = shakeAnimationDuration
            interpolator = LinearInterpolator()
        }

        // Storing the running set here lets the release action on shakeAnimator cancel it.
        AnimatorSet().apply {
            playSequentially(leftOut, rightIn)
            start()
        }.run { shakeAnimator = this }
    }

    fun setupMonth(
        monthView: TextSwitcher,
        oldMonth: Month?,
        newMonth: Month
    ) {
        // Months compare by enum order: FEBRUARY to MARCH uses the from-left pair, and so does a
        // null old month, while DECEMBER to JANUARY counts as going back and uses the from-right
        // pair.
        if (oldMonth == null || newMonth > oldMonth) {
            monthView.setInAnimation(showFromLeftAnimation)
            monthView.setOutAnimation(hideOutLeftAnimation)
        } else {
            monthView.setInAnimation(showFromRightAnimation)
            monthView.setOutAnimation(hideOutRightAnimation)
        }
    }

    fun changePrice(barItem: ChartBarItem) {
        currentMonth = barItem.item.date.month
        // A bar that is not a PriceItem, such as a loading bar, clears the value; invalidateAll
        // makes the binding bind it again.
        binding.mValue = barItem.item.let { if (it is PriceItem) it.price else null }
        binding.invalidateAll()
    }

    // Requests more data when the visible range reaches a loading edge of the price items.
    private fun detectIndicesToLoad(range: VisibleRange) {
        // Either position is -1 when no child is laid out; only the last visible position is used
        // after this check.
        if (range.firstVisiblePosition != -1 && range.lastVisiblePosition != -1) {
            val position = range.lastVisiblePosition
            val direction = if (firstPriceItemIndex != -1 && lastPriceItemIndex != -1) {
                // With price bars at 2..20, a last visible position of 1 and a LoadingItem at 1
                // gives PAST; position 20 with a LoadingItem at 21 gives FUTURE; anything else
                // returns without a request.
                when {
                    position <= firstPriceItemIndex && hasAdjacentSeparator(LoadDirection.PAST) -> LoadDirection.PAST
                    position >= lastPriceItemIndex && hasAdjacentSeparator(LoadDirection.FUTURE) -> LoadDirection.FUTURE
                    else -> return
                }
            } else {
                LoadDirection.INITIAL
            }

            val edgeItem = when (direction) {
                LoadDirection.PAST -> adapter.items[firstPriceItemIndex]
                LoadDirection.FUTURE -> adapter.items[lastPriceItemIndex]
                // Without any price bars there is no edge date to send, so INITIAL ends here and
                // nothing is emitted.
                LoadDirection.INITIAL -> return
            }
            loadDataSubject.onNext(JourneyWrapper((edgeItem as ChartBarItem).item.date, direction))
        }
    }

    companion object {
        /**
         * Static form of setupMonth, reachable from Java as PriceChart.updateSwitcherAnimations.
         */
        @JvmStatic
        fun updateSwitcherAnimations(chart: PriceChart, monthView: TextSwitcher, oldMonth: Month?, newMonth: Month) =
                chart.setupMonth(monthView, oldMonth, newMonth)
    }
}
