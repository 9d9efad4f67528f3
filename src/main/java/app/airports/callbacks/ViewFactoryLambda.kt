/*
 * One three-argument callback whose behaviour is fixed by kind: kinds 1 and 4 handle a scroll
 * step, kind 2 builds a currency row, and every other kind builds a view holder chosen by a view
 * type. The untyped invoke casts its arguments and passes them to the typed invoke or to
 * onScrolled, so the argument order and types must match the kind. Each use casts owner to the
 * type that kind needs (SelectionSection, SubjectViewModel, ItemAdapter, AirportsFragment or
 * SettingsFragment), and a mismatch throws ClassCastException at that point. Holders that react to
 * input receive the owner's subject or command handler.
 */
package app.airports.callbacks

import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCountryItemBinding
import app.databinding.AbstractImageTextBinding
import app.databinding.AbstractSettingsBinding
import app.databinding.ActionAndDateRangeBinding
import app.databinding.AirportItemBaseBinding
import app.databinding.AirportHistoryItemBinding
import app.databinding.AirportItemBinding2
import app.databinding.CardItemBindingBase
import app.databinding.CountryItemBinding2
import app.databinding.CurrencyBinding
import app.databinding.FlightTypeBinding
import app.databinding.HeaderBaseBinding
import app.databinding.HistoryItemBinding
import app.databinding.ItemBinding
import app.databinding.PaxPickerBaseBinding
import app.databinding.PlainBindingBase2
import app.databinding.RootLayoutBaseBinding
import app.databinding.ShimmerBindingBase
import app.databinding.SingleTextBinding
import app.databinding.TitleTextBinding
import app.databinding.TripLengthBaseBinding
import app.discovery.home.ActionItemViewHolder
import app.discovery.home.HeaderItemViewHolder
import app.discovery.home.HistoryItemViewHolder
import app.discovery.home.InformationItemViewHolder
import app.history4.HistoryType
import app.history5.HistoryEntryViewHolder
import app.history5.HistoryHeaderViewHolder
import app.itemlist.BasePresenter
import app.recommendations.items.ItemType
import app.settings.ItemAdapter
import app.settings.SettingsViewHolder
import app.settings2.FlightTypeViewHolder
import app.settings2.SubjectViewModel
import app.settings2.TripLengthPresenter
import app.settings3.SettingsSection
import com.dravarel.discovery.R
import com.dravarel.discovery.app.ui.airports.AirportsFragment
import com.dravarel.discovery.app.ui.settings.main.SettingsFragment
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Callback class used for creating ViewHolders for recyclerView adapters and for
 * reacting to recyclerView scrolling; [kind] selects the behaviour.
 */
class ViewFactoryLambda(val owner: Any, val kind: Int) : Function3<Any?, Any?, Any?, Any?>, Lambda<Any?>(3){

    /**
     * How viewType is read depends on kind: kind 0 uses raw numbers 0 to 6, kinds 3 and 5 use enum
     * ordinals, and any other kind uses HistoryType ordinals.
     */
    operator fun invoke(viewType: Int, i: LayoutInflater, parent: ViewGroup): BasePresenter<*> {

        when(kind){
            // Every row type except 5 casts owner to SelectionSection, and any viewType outside 0
            // to 6 throws IllegalArgumentException naming the value.
            0-> { return when (viewType) {
                0 -> {
                    val binding = AirportItemBaseBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    // View types 0, 3 and 6 all produce an AirportViewHolder, each with a
                    // different layout binding, and each gets the owner's selectionSubject.
                    AirportViewHolder(binding, (owner as SelectionSection).selectionSubject)
                }
                1 -> {
                    val binding = AbstractCountryItemBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    CountryViewHolder(binding, (owner as SelectionSection).selectionSubject)
                }
                2 -> {
                    val binding = AbstractImageTextBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    ChipViewHolder(binding, (owner as SelectionSection).selectionSubject)
                }
                3 -> {
                    val binding = AirportItemBinding2.inflate(
                        i,
                        parent,
                        false
                    )
                    AirportViewHolder(binding, (owner as SelectionSection).selectionSubject)
                }
                4 -> {
                    val binding = CountryItemBinding2.inflate(
                        i,
                        parent,
                        false
                    )
                    CountryViewHolder(binding, (owner as SelectionSection).selectionSubject)
                }
                5 -> {
                    val binding = TitleTextBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    // The title row gets no selection subject, and ScrollChildPredicate kind 0
                    // returns false for this holder type and for ChipViewHolder.
                    TextViewHolder(binding)
                }
                6 -> {
                    val binding = ItemBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    // This row only works if ItemBinding.inflate returns an
                    // AirportHistoryItemBinding; otherwise the cast throws ClassCastException.
                    AirportViewHolder(binding as AirportHistoryItemBinding, (owner as SelectionSection).selectionSubject)
                }
                else -> {
                    throw IllegalArgumentException("This viewType is not supported $viewType")
                }
            }
        }
            // viewType must be the ordinal of a SettingsSection constant; an out-of-range value
            // throws ArrayIndexOutOfBoundsException before any branch runs. No else is needed
            // because every constant is covered.
            3-> { return when (SettingsSection.values()[viewType]) {
                SettingsSection.FLIGHT_TYPE -> {
                    val binding = FlightTypeBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    // Every settings row except the separator gets the owner's commandHandler, so
                    // owner must be a SubjectViewModel for those rows.
                    FlightTypeViewHolder(binding, (owner as SubjectViewModel).commandHandler)
                }
                SettingsSection.DATE_RANGE -> {
                    val binding = ActionAndDateRangeBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    SettingsViewHolder(binding, (owner as SubjectViewModel).commandHandler)
                }
                SettingsSection.TRIP_LENGTH -> {
                    val binding =
                        TripLengthBaseBinding.inflate(
                            i,
                            parent,
                            false
                        )
                    TripLengthPresenter(binding, (owner as SubjectViewModel).commandHandler)
                }
                SettingsSection.PASSENGERS -> {
                    val binding = PaxPickerBaseBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    SettingsViewHolder(binding, (owner as SubjectViewModel).commandHandler)
                }
                SettingsSection.CURRENCY -> {
                    val binding = AbstractSettingsBinding.inflate(
                        i,
                        parent,
                        false
                    )
                    SettingsViewHolder(binding, (owner as SubjectViewModel).commandHandler)
                }
                SettingsSection.SEPARATOR -> {
                    val binding = PlainBindingBase2.inflate(
                        i,
                        parent,
                        false
                    )
                    // The separator holder is built without a command handler, so it cannot send
                    // commands.
                    SettingsViewHolder(binding)
                }
            }
        }
            5-> {
                // Same ordinal lookup as the settings branch, over ItemType; an out-of-range
                // viewType throws ArrayIndexOutOfBoundsException.
                return when (ItemType.values()[viewType]) {
                    ItemType.HEADER -> {
                        val binding =
                            HeaderBaseBinding.inflate(i, parent, false)
                        ActionItemViewHolder(binding, (owner as SelectionSection).selectionSubject)
                    }
                    ItemType.INFORMATION -> {
                        val binding =
                            CardItemBindingBase.inflate(i, parent, false)
                        InformationItemViewHolder(
                            binding,
                            (owner as SelectionSection).selectionSubject
                        )
                    }
                    ItemType.HISTORY -> {
                        val binding = HistoryItemBinding.inflate(i, parent)
                        // ScrollChildPredicate kind 1 tests children for this holder type.
                        HistoryItemViewHolder(binding, (owner as SelectionSection).selectionSubject)
                    }
                    ItemType.EMPTY -> {
                        val binding =
                            RootLayoutBaseBinding.inflate(i, parent, false)
                        // The empty state and the loading shimmer get no subject, so they cannot
                        // report selections.
                        SettingsViewHolder(binding)
                    }
                    ItemType.LOADING -> {
                        val binding =
                            ShimmerBindingBase.inflate(i, parent, false)
                        HeaderItemViewHolder(binding)
                    }
                }
            }

            else-> { return when (HistoryType.values().getOrNull(viewType)) {
                // Every kind other than 0, 3 and 5 reaches this branch. getOrNull turns an
                // out-of-range viewType into null, so it hits the else and throws
                // IllegalArgumentException with the value instead of an index error.
                HistoryType.HEADER -> {
                    val binding = SingleTextBinding.inflate(
                        i,
                        parent, false
                    )
                    HistoryHeaderViewHolder(binding)
                }
                HistoryType.ITEM -> {
                    val binding = HistoryItemBinding.inflate(i, parent)
                    // ScrollChildPredicate kinds other than 0 and 1 test children for this holder
                    // type; owner must be an ItemAdapter.
                    HistoryEntryViewHolder(
                        binding, (owner as ItemAdapter).itemSelectSubject
                    )
                }
                else -> {
                    throw IllegalArgumentException("This viewType is not supported $viewType")
                }
            }
             }
        }
    }

    /**
     * Kind 1 treats owner as AirportsFragment, and every other kind treats it as SettingsFragment.
     * Through the untyped invoke, only kinds 1 and 4 reach this method.
     */
    fun onScrolled(recyclerView: RecyclerView, dy: Int) {
        when(kind){
            1-> {
                // The check uses the absolute step, so it fires in either direction: dy of 6 or -6
                // hides the keyboard, while dy of 5 or -3 does nothing.
                if (abs(dy) > 5) {
                    AirportsFragment.hideKeyboardAndClearFocus(owner as AirportsFragment)
                }
            }
            else-> {
                // Fades the toolbar background while the list is close to its top
                if ((owner as SettingsFragment).contentRevealed) {
                    // After the contentRevealed check, owner is smart-cast to SettingsFragment, so
                    // its lazies and binding are used below without more casts.
                    val currentScrollY =
                        recyclerView.computeVerticalScrollOffset()
                    val blankIcon: Lazy<*> = owner.toolbarBlank
                    // Only when the list sits at offset 0 and this call carries no vertical step
                    // is the blank drawable set directly, with no animation.
                    if (0 == currentScrollY && dy == 0) {
                        owner.settingsBinding.appBarInclude
                            .toolbar.background = blankIcon.value as Drawable
                    } else {
                        val backgroundIcon: Lazy<*> = owner.toolbarBackground
                        // Offsets 1 to 9, or offset 0 with a non-zero dy, build a new
                        // TransitionDrawable on every call. It starts on the background layer and
                        // cross-fades to the blank one. For example, offset 4 with dy -4 restarts
                        // the fade.
                        if (currentScrollY < 10) {
                            val drawable =
                                TransitionDrawable(
                                    arrayOf<Drawable>(
                                        backgroundIcon.value as Drawable,
                                        blankIcon.value as Drawable
                                    )
                                )
                            owner.settingsBinding.appBarInclude
                                .toolbar.background = drawable.apply {
                                this.isCrossFadeEnabled = true
                                // The duration comes from the mediumAnimationDuration lazy, read
                                // as a Number and narrowed to Int because startTransition takes
                                // milliseconds as an Int.
                                this.startTransition(
                                    (owner.mediumAnimationDuration.value as Number).toLong()
                                        .toInt()
                                )
                            }
                        } else {
                            // From offset 10 upward, the solid background is set on each call
                            // without animation.
                            owner.settingsBinding.appBarInclude
                                .toolbar.background = backgroundIcon.value as Drawable
                        }
                    }
                }
            }
        }
    }

    /**
     * Untyped entry point: arguments are cast according to kind, so passing the wrong types for
     * that kind throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            1, 4-> {
                val recyclerView = p1 as RecyclerView
                // p2 is not used here; p3 is passed on as dy, and the call always returns Unit.
                onScrolled(recyclerView, (p3 as Number).toInt())
                Unit
            }
            2-> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val binding = CurrencyBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                // Kind 2 ignores p3, so every call builds a currency row whatever view type is
                // passed; owner must be an ItemAdapter.
                SettingsViewHolder(binding, (owner as ItemAdapter).itemSelectSubject)
            }
            else-> {
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                // Kinds 0, 3, 5 and any unlisted kind pass p3 as viewType to the typed factory,
                // with p1 as the inflater and p2 as the parent.
                invoke((p3 as Number).toInt(), inflater, parent)
            }
        }
    }
}
