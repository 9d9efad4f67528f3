/*
 * Maps Android layout resource ids to the binding classes that wrap an inflated view of each
 * layout. A static SparseIntArray turns each R.layout id into a local number from 1 to 56. The two
 * getDataBinder methods switch on that number, check the root view's tag against the one string
 * expected for that layout, and construct the matching binding. Layouts missing from the table
 * yield null, and collectDependencies lists three mappers from other packages. getLayoutId goes
 * the other way, from a tag string to a layout id through LayoutIdMap, returning 0 for a null or
 * unknown tag.
 */
package com.dravarel.discovery;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.flights.navigation.CollectionStrings;

import app.databinding.AirportHistoryItemBinding;
import app.databinding.HomeBottomSheetBinding;
import app.databinding.PriceChartItemBinding;
import app.databinding.MergedIconLabelBinding;
import app.databinding.ShimmerBinding;
import app.databinding.NoAppBinding;
import app.databinding.SingleViewBinding;
import app.databinding.ErrorOverlayBinding;
import app.databinding.EditFieldBinding;
import app.databinding.PromoCardBinding;
import app.databinding.OnboardingTextBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ChartBinding;
import app.databinding.DialogBinding;
import app.databinding.SettingsBinding;
import app.databinding.LocationChooserBinding;
import app.databinding.CountryItemBinding;
import app.databinding.DateRangeBindingImpl;
import app.databinding.AirportsBindingImpl;
import app.databinding.ActionAndDateRangeBindingImpl;
import app.databinding.LocationSelectionBindingImpl;
import app.databinding.CountryItemBindingImpl;
import app.databinding.ImageButtonsBindingImpl;
import app.databinding.EmptyStateBindingImpl;
import app.databinding.FlightTypeSelectorBinding;
import app.databinding.IntroBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.NavigationArrowsBinding;
import app.databinding.CalendarFragmentBinding;
import app.databinding.PassengersBinding;
import app.databinding.LoadingToolbarBinding;
import app.databinding.ImageTitleItemBinding;
import app.databinding.ToolbarButtonBinding;
import app.databinding.SingleViewBinding2;
import app.databinding.RouteSelectionBinding;
import app.databinding.FlightsPriceBinding;
import app.databinding.CurrencyListBinding;
import app.databinding.TripLengthBinding;
import app.databinding.AppBarButtonBinding;
import app.databinding.FlightDetailsContentBinding;
import app.databinding.FirebaseSettingsBinding;
import app.databinding.SettingsFragmentBinding;
import app.databinding.FlightTypeBinding2;
import app.databinding.FlightSummaryBinding;
import app.databinding.PriceChartBinding2;
import app.databinding.AirportItemBinding;
import app.databinding.HeaderBinding;
import app.databinding.HomeBinding;
import app.databinding.SearchPanelBinding;
import app.databinding.AirportItemBindingImpl;
import app.databinding.LoadingBackgroundBindingImpl;
import app.databinding.MainContentBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.TitleTextBindingImpl;
import app.databinding.ContainerLoadingBinding;
import app.databinding.HistoryHeaderBinding;

import java.util.ArrayList;
import java.util.List;

import databinding.LayoutIdMap;

/**
 * Lookup runs in two steps: INTERNAL_LAYOUT_ID_LOOKUP first turns the resource id into one of the
 * LAYOUT_ constants, then a switch on that constant picks the binding class. Adding a layout takes
 * three edits kept in step: a new constant, a put in the static block, and a case in
 * getDataBinder. A layout with no case is never bound here, even if it has a table entry.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids run from 1 to 56 with no gaps or repeats, and none is 0. SparseIntArray.get
   * returns 0 for a missing key, so 0 has to stay free to mean "not a layout of this mapper". A
   * constant of 0 would make its layout look unknown and return null.
   */
  private static final int LAYOUT_BUTTONACTIONSMALL = 1;

  private static final int LAYOUT_DIALOGDESTINATIONDESCRIPTION = 2;

  private static final int LAYOUT_FRAGMENTAIRPORTS = 3;

  private static final int LAYOUT_FRAGMENTAIRPORTSEMPTYVIEW = 4;

  private static final int LAYOUT_FRAGMENTCALENDAR = 5;

  private static final int LAYOUT_FRAGMENTCALENDARTOOLBAR = 6;

  private static final int LAYOUT_FRAGMENTCURRENCY = 7;

  private static final int LAYOUT_FRAGMENTDEBUGPRICEALERTS = 8;

  private static final int LAYOUT_FRAGMENTFLIGHTITEM = 9;

  private static final int LAYOUT_FRAGMENTFLIGHTS = 10;

  private static final int LAYOUT_FRAGMENTFLIGHTSMAP = 11;

  private static final int LAYOUT_FRAGMENTHISTORY = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTINSTALLRCFA = 14;

  private static final int LAYOUT_FRAGMENTITEMONBOARDING = 15;

  private static final int LAYOUT_FRAGMENTLOCATIONCHOOSER = 16;

  private static final int LAYOUT_FRAGMENTLOCATIONSELECTION = 17;

  private static final int LAYOUT_FRAGMENTONBOARDING = 18;

  private static final int LAYOUT_FRAGMENTRECOMMENDATION = 19;

  private static final int LAYOUT_FRAGMENTROUTESELECTION = 20;

  private static final int LAYOUT_FRAGMENTSETTINGS = 21;

  private static final int LAYOUT_FRAGMENTSETTINGSAPPBAR = 22;

  private static final int LAYOUT_ITEMAIRPORT = 23;

  private static final int LAYOUT_ITEMAIRPORTUNAVAILABLE = 24;

  private static final int LAYOUT_ITEMAIRPORTSSECTION = 25;

  private static final int LAYOUT_ITEMCHART = 26;

  private static final int LAYOUT_ITEMCHARTPADDING = 27;

  private static final int LAYOUT_ITEMCHIP = 28;

  private static final int LAYOUT_ITEMCOUNTRY = 29;

  private static final int LAYOUT_ITEMCOUNTRYUNAVAILABLE = 30;

  private static final int LAYOUT_ITEMCURRENCY = 31;

  private static final int LAYOUT_ITEMEMPTY = 32;

  private static final int LAYOUT_ITEMFLIGHTSONEWAY = 33;

  private static final int LAYOUT_ITEMFLIGHTSRETURN = 34;

  private static final int LAYOUT_ITEMFLIGHTSROUTE = 35;

  private static final int LAYOUT_ITEMHEADER = 36;

  private static final int LAYOUT_ITEMHISTORYHEADER = 37;

  private static final int LAYOUT_ITEMHISTORYSHORT = 38;

  private static final int LAYOUT_ITEMHOMELOADING = 39;

  private static final int LAYOUT_ITEMINFORMATION = 40;

  private static final int LAYOUT_ITEMSETTINGSCURRENCY = 41;

  private static final int LAYOUT_ITEMSETTINGSDATES = 42;

  private static final int LAYOUT_ITEMSETTINGSFLIGHTTYPE = 43;

  private static final int LAYOUT_ITEMSETTINGSPASSENGERS = 44;

  private static final int LAYOUT_ITEMSETTINGSSEPARATOR = 45;

  private static final int LAYOUT_ITEMSETTINGSTRIPLENGTH = 46;

  private static final int LAYOUT_LAYOUTERROROVERLAY = 47;

  private static final int LAYOUT_LAYOUTHOMEBOTTOMSHEET = 48;

  private static final int LAYOUT_LAYOUTLOADINGBACKGROUND = 49;

  /**
   * This id differs from LAYOUT_LAYOUTLOADINGBACKGROUND at 49, so the two loading layouts check
   * different tags and build different binding classes.
   */
  private static final int LAYOUT_LAYOUTLOADINGBACKGROUNDAI = 50;

  private static final int LAYOUT_LAYOUTLOCATIONCTA = 51;

  private static final int LAYOUT_LAYOUTNOINTERNETCONNECTION = 52;

  private static final int LAYOUT_LAYOUTPRICECHART = 53;

  private static final int LAYOUT_VIEWDATERANGE = 54;

  private static final int LAYOUT_VIEWFLIGHTTYPEBUTTON = 55;

  /**
   * 56 is also the number of entries put into INTERNAL_LAYOUT_ID_LOOKUP and the capacity it is
   * created with. A new layout would take 57.
   */
  private static final int LAYOUT_VIEWNUMBERPICKER = 56;

  /**
   * Keyed by R.layout resource id, and the value is one of the LAYOUT_ constants above. The
   * initial capacity of 56 matches the 56 puts below, so filling the table does not need to grow
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(56);

  static {
    // The static block runs once, when the class is loaded, so the table is full before either
    // getDataBinder can read it. Each resource id is put once. A second put with the same key
    // would silently replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.button_action_small, LAYOUT_BUTTONACTIONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_destination_description, LAYOUT_DIALOGDESTINATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_airports, LAYOUT_FRAGMENTAIRPORTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_airports_empty_view, LAYOUT_FRAGMENTAIRPORTSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar, LAYOUT_FRAGMENTCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calendar_toolbar, LAYOUT_FRAGMENTCALENDARTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency, LAYOUT_FRAGMENTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_debug_price_alerts, LAYOUT_FRAGMENTDEBUGPRICEALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flight_item, LAYOUT_FRAGMENTFLIGHTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flights, LAYOUT_FRAGMENTFLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flights_map, LAYOUT_FRAGMENTFLIGHTSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_install_rcfa, LAYOUT_FRAGMENTINSTALLRCFA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_onboarding, LAYOUT_FRAGMENTITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_chooser, LAYOUT_FRAGMENTLOCATIONCHOOSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location_selection, LAYOUT_FRAGMENTLOCATIONSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommendation, LAYOUT_FRAGMENTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_route_selection, LAYOUT_FRAGMENTROUTESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_appbar, LAYOUT_FRAGMENTSETTINGSAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport, LAYOUT_ITEMAIRPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airport_unavailable, LAYOUT_ITEMAIRPORTUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_airports_section, LAYOUT_ITEMAIRPORTSSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart, LAYOUT_ITEMCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_padding, LAYOUT_ITEMCHARTPADDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip, LAYOUT_ITEMCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_unavailable, LAYOUT_ITEMCOUNTRYUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flights_one_way, LAYOUT_ITEMFLIGHTSONEWAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flights_return, LAYOUT_ITEMFLIGHTSRETURN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flights_route, LAYOUT_ITEMFLIGHTSROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_header, LAYOUT_ITEMHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_header, LAYOUT_ITEMHISTORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_short, LAYOUT_ITEMHISTORYSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_loading, LAYOUT_ITEMHOMELOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_information, LAYOUT_ITEMINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_currency, LAYOUT_ITEMSETTINGSCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_dates, LAYOUT_ITEMSETTINGSDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_flight_type, LAYOUT_ITEMSETTINGSFLIGHTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_passengers, LAYOUT_ITEMSETTINGSPASSENGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_separator, LAYOUT_ITEMSETTINGSSEPARATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_settings_trip_length, LAYOUT_ITEMSETTINGSTRIPLENGTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_error_overlay, LAYOUT_LAYOUTERROROVERLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_bottom_sheet, LAYOUT_LAYOUTHOMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_background, LAYOUT_LAYOUTLOADINGBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_loading_background_ai, LAYOUT_LAYOUTLOADINGBACKGROUNDAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_location_cta, LAYOUT_LAYOUTLOCATIONCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet_connection, LAYOUT_LAYOUTNOINTERNETCONNECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_price_chart, LAYOUT_LAYOUTPRICECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_date_range, LAYOUT_VIEWDATERANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_flight_type_button, LAYOUT_VIEWFLIGHTTYPEBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_number_picker, LAYOUT_VIEWNUMBERPICKER);
  }

  /**
   * Names the three mappers this one depends on: the library's base adapters mapper and the
   * mappers in the calendar and commons android packages. A new list with three fresh instances is
   * built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravarel.calendar.DataBinderMapperImpl());
    result.add(new com.dravarel.commons.android.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The component argument is not read in this method. The
   * result is decided by layoutId and the view's tag alone. For example, R.layout.item_chip maps
   * to 28, hits case LAYOUT_ITEMCHIP, and with tag "layout/item_chip_0" returns a new
   * ImageTextItemBinding.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId that is not in the table comes back as 0 from SparseIntArray.get, which the next
    // check treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored value is between 1 and 56, so this test is true only for the 56 layouts put
    // into the table. Any other id, including 0, skips straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here. A foreign layout never has
      // its view inspected, so a missing tag on it does not throw.
      final Object tag = view.getTag();
      // A known layout with no tag at all fails before the switch with a plain RuntimeException. A
      // tag that is present but wrong fails inside the matching case with
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws. Only a local id with no case could fall
      // through to the final null, and all 56 ids have one.
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONACTIONSMALL: {
          // The comparison calls equals on the literal, so a tag of any type is allowed. A tag
          // that is not this exact String, for example "layout/button_action_small_1" or a
          // non-String object, falls through to the throw.
          if ("layout/button_action_small_0".equals(tag)) {
            // The class constructed for each layout is fixed by the case, not by any likeness
            // between class and layout names. Here button_action_small gives EditFieldBinding.
            return new EditFieldBinding(view);
          }
          // The exception message is produced by CollectionStrings.format from a fixed text naming
          // the layout and the tag that was received, so a log shows which layout and which tag
          // failed.
          throw new IllegalArgumentException(CollectionStrings.format("The tag for button_action_small is invalid. Received: ", tag));
        }
        case  LAYOUT_DIALOGDESTINATIONDESCRIPTION: {
          if ("layout/dialog_destination_description_0".equals(tag)) {
            return new DialogBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for dialog_destination_description is invalid. Received: ", tag));
        }
        // This case and LAYOUT_FRAGMENTAIRPORTSEMPTYVIEW below use neighbouring resource names but
        // build unrelated classes, AirportsBindingImpl and EmptyStateBindingImpl.
        case  LAYOUT_FRAGMENTAIRPORTS: {
          if ("layout/fragment_airports_0".equals(tag)) {
            return new AirportsBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_airports is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTAIRPORTSEMPTYVIEW: {
          if ("layout/fragment_airports_empty_view_0".equals(tag)) {
            return new EmptyStateBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_airports_empty_view is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDAR: {
          if ("layout/fragment_calendar_0".equals(tag)) {
            return new CalendarFragmentBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_calendar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCALENDARTOOLBAR: {
          if ("layout/fragment_calendar_toolbar_0".equals(tag)) {
            return new ToolbarButtonBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_calendar_toolbar is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTCURRENCY: {
          if ("layout/fragment_currency_0".equals(tag)) {
            return new CurrencyListBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_currency is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTDEBUGPRICEALERTS: {
          if ("layout/fragment_debug_price_alerts_0".equals(tag)) {
            return new FirebaseSettingsBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_debug_price_alerts is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLIGHTITEM: {
          if ("layout/fragment_flight_item_0".equals(tag)) {
            return new PriceChartBinding2(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_flight_item is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLIGHTS: {
          if ("layout/fragment_flights_0".equals(tag)) {
            return new SearchPanelBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_flights is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTFLIGHTSMAP: {
          if ("layout/fragment_flights_map_0".equals(tag)) {
            return new MainContentBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_flights_map is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if ("layout/fragment_history_0".equals(tag)) {
            return new HistoryHeaderBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_history is invalid. Received: ", tag));
        }
        // fragment_home builds HomeBottomSheetBinding, while layout_home_bottom_sheet at
        // LAYOUT_LAYOUTHOMEBOTTOMSHEET builds HomeBinding. The pairing follows the layout
        // resource, so a rename must keep each layout tied to its own class.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeBottomSheetBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_home is invalid. Received: ", tag));
        }
        // The tag must match the layout's resource name exactly, here fragment_install_rcfa, so
        // renaming the layout file changes both the R.layout key in the table and this string.
        case  LAYOUT_FRAGMENTINSTALLRCFA: {
          if ("layout/fragment_install_rcfa_0".equals(tag)) {
            return new NoAppBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_install_rcfa is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTITEMONBOARDING: {
          if ("layout/fragment_item_onboarding_0".equals(tag)) {
            return new OnboardingTextBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_item_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCATIONCHOOSER: {
          if ("layout/fragment_location_chooser_0".equals(tag)) {
            return new LocationChooserBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_location_chooser is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTLOCATIONSELECTION: {
          if ("layout/fragment_location_selection_0".equals(tag)) {
            return new LocationSelectionBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_location_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new IntroBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_onboarding is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTRECOMMENDATION: {
          if ("layout/fragment_recommendation_0".equals(tag)) {
            return new LoadingToolbarBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_recommendation is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTROUTESELECTION: {
          if ("layout/fragment_route_selection_0".equals(tag)) {
            return new RouteSelectionBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_route_selection is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsFragmentBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_FRAGMENTSETTINGSAPPBAR: {
          if ("layout/fragment_settings_appbar_0".equals(tag)) {
            return new AppBarButtonBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for fragment_settings_appbar is invalid. Received: ", tag));
        }
        // item_airport and item_airport_unavailable build two different classes,
        // AirportItemBinding and AirportItemBindingImpl. A view of one layout can never be bound
        // as the other, because each case accepts only its own tag.
        case  LAYOUT_ITEMAIRPORT: {
          if ("layout/item_airport_0".equals(tag)) {
            return new AirportItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_airport is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAIRPORTUNAVAILABLE: {
          if ("layout/item_airport_unavailable_0".equals(tag)) {
            return new AirportItemBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_airport_unavailable is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMAIRPORTSSECTION: {
          if ("layout/item_airports_section_0".equals(tag)) {
            return new TitleTextBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_airports_section is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHART: {
          if ("layout/item_chart_0".equals(tag)) {
            return new PriceChartItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_chart is invalid. Received: ", tag));
        }
        // item_chart_padding builds SingleViewBinding, and item_settings_separator further down
        // builds SingleViewBinding2. The two are distinct classes and are not interchangeable.
        case  LAYOUT_ITEMCHARTPADDING: {
          if ("layout/item_chart_padding_0".equals(tag)) {
            return new SingleViewBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_chart_padding is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCHIP: {
          if ("layout/item_chip_0".equals(tag)) {
            return new ImageTextItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_chip is invalid. Received: ", tag));
        }
        // Same split as the airport items: item_country yields CountryItemBinding and
        // item_country_unavailable yields CountryItemBindingImpl.
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new CountryItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_country is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCOUNTRYUNAVAILABLE: {
          if ("layout/item_country_unavailable_0".equals(tag)) {
            return new CountryItemBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_country_unavailable is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMCURRENCY: {
          if ("layout/item_currency_0".equals(tag)) {
            return new CurrencyItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_currency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ImageTitleItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_empty is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLIGHTSONEWAY: {
          if ("layout/item_flights_one_way_0".equals(tag)) {
            return new FlightsPriceBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_flights_one_way is invalid. Received: ", tag));
        }
        // The three flight item layouts, one way, return and route, each build their own class:
        // FlightsPriceBinding, FlightDetailsContentBinding and FlightTypeBinding2.
        case  LAYOUT_ITEMFLIGHTSRETURN: {
          if ("layout/item_flights_return_0".equals(tag)) {
            return new FlightDetailsContentBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_flights_return is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMFLIGHTSROUTE: {
          if ("layout/item_flights_route_0".equals(tag)) {
            return new FlightTypeBinding2(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_flights_route is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHEADER: {
          if ("layout/item_header_0".equals(tag)) {
            return new HeaderBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORYHEADER: {
          if ("layout/item_history_header_0".equals(tag)) {
            return new SingleTextBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_history_header is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHISTORYSHORT: {
          if ("layout/item_history_short_0".equals(tag)) {
            return new AirportHistoryItemBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_history_short is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMHOMELOADING: {
          if ("layout/item_home_loading_0".equals(tag)) {
            return new ShimmerBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_home_loading is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMINFORMATION: {
          if ("layout/item_information_0".equals(tag)) {
            return new PromoCardBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_information is invalid. Received: ", tag));
        }
        // The settings item layouts from here to LAYOUT_ITEMSETTINGSTRIPLENGTH each map to a
        // different class. The separator is among them, with its own tag and case.
        case  LAYOUT_ITEMSETTINGSCURRENCY: {
          if ("layout/item_settings_currency_0".equals(tag)) {
            return new SettingsBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_currency is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSDATES: {
          if ("layout/item_settings_dates_0".equals(tag)) {
            return new ActionAndDateRangeBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_dates is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSFLIGHTTYPE: {
          if ("layout/item_settings_flight_type_0".equals(tag)) {
            return new FlightTypeSelectorBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_flight_type is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSPASSENGERS: {
          if ("layout/item_settings_passengers_0".equals(tag)) {
            return new PassengersBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_passengers is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSSEPARATOR: {
          if ("layout/item_settings_separator_0".equals(tag)) {
            return new SingleViewBinding2(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_separator is invalid. Received: ", tag));
        }
        case  LAYOUT_ITEMSETTINGSTRIPLENGTH: {
          if ("layout/item_settings_trip_length_0".equals(tag)) {
            return new TripLengthBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for item_settings_trip_length is invalid. Received: ", tag));
        }
        // layout_error_overlay builds FlightSummaryBinding, while layout_no_internet_connection
        // builds ErrorOverlayBinding. As elsewhere, the class is chosen per layout in its case.
        case  LAYOUT_LAYOUTERROROVERLAY: {
          if ("layout/layout_error_overlay_0".equals(tag)) {
            return new FlightSummaryBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_error_overlay is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTHOMEBOTTOMSHEET: {
          if ("layout/layout_home_bottom_sheet_0".equals(tag)) {
            return new HomeBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_home_bottom_sheet is invalid. Received: ", tag));
        }
        // The two loading background layouts have separate ids, 49 and 50, separate tags and
        // separate classes, ContainerLoadingBinding and LoadingBackgroundBindingImpl.
        case  LAYOUT_LAYOUTLOADINGBACKGROUND: {
          if ("layout/layout_loading_background_0".equals(tag)) {
            return new ContainerLoadingBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_loading_background is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTLOADINGBACKGROUNDAI: {
          if ("layout/layout_loading_background_ai_0".equals(tag)) {
            return new LoadingBackgroundBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_loading_background_ai is invalid. Received: ", tag));
        }
        // The only layout whose binding takes an array of views. The single view is wrapped in a
        // one-element array, so both getDataBinder methods build MergedIconLabelBinding through
        // the same View[] constructor and see the same first view.
        case  LAYOUT_LAYOUTLOCATIONCTA: {
          if ("layout/layout_location_cta_0".equals(tag)) {
            return new MergedIconLabelBinding(new View[]{view});
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_location_cta is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTNOINTERNETCONNECTION: {
          if ("layout/layout_no_internet_connection_0".equals(tag)) {
            return new ErrorOverlayBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_no_internet_connection is invalid. Received: ", tag));
        }
        case  LAYOUT_LAYOUTPRICECHART: {
          if ("layout/layout_price_chart_0".equals(tag)) {
            return new ChartBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_price_chart is invalid. Received: ", tag));
        }
        // The last three cases cover the view_ layouts, ids 54 to 56, which build
        // DateRangeBindingImpl, ImageButtonsBindingImpl and NavigationArrowsBinding.
        case  LAYOUT_VIEWDATERANGE: {
          if ("layout/view_date_range_0".equals(tag)) {
            return new DateRangeBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for view_date_range is invalid. Received: ", tag));
        }
        case  LAYOUT_VIEWFLIGHTTYPEBUTTON: {
          if ("layout/view_flight_type_button_0".equals(tag)) {
            return new ImageButtonsBindingImpl(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for view_flight_type_button is invalid. Received: ", tag));
        }
        // The final case, for the highest local id, 56. A layout added after it would need both
        // its put above and a case here.
        case  LAYOUT_VIEWNUMBERPICKER: {
          if ("layout/view_number_picker_0".equals(tag)) {
            return new NavigationArrowsBinding(view);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for view_number_picker is invalid. Received: ", tag));
        }
      }
    }
    // Reached only when layoutId is not in the table. Null tells the caller that this mapper does
    // not handle the layout.
    return null;
  }

  /**
   * Builds a binding from several root views. Only layout_location_cta is handled, and any other
   * layout returns null even if it is in the table. As in the single-view method, the component
   * argument is not read.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // An empty array returns null before any lookup, which also keeps views[0] below from going
    // out of bounds.
    if(views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method, with 0 for an unknown layout id.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The rest of the array is passed to the binding
      // without inspection.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag fails here. This also applies to table
        // layouts that have no case in this switch, even though they would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
      // A local id other than LAYOUT_LAYOUTLOCATIONCTA matches no case and falls through to return
      // null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTLOCATIONCTA: {
          if ("layout/layout_location_cta_0".equals(tag)) {
            // The whole array is handed to the constructor, so the binding sees every root view
            // and not just the first.
            return new MergedIconLabelBinding(views);
          }
          throw new IllegalArgumentException(CollectionStrings.format("The tag for layout_location_cta is invalid. Received: ", tag));
        }
      }
    }
    // Reached for unknown layouts, empty arrays and known layouts with no multi-view case.
    return null;
  }

  /** The bindings here take no variables by BR id, so there are no names to give. */
  @Override
  public final String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Turns a tag string into a layout resource id, the reverse direction of the table above. It
   * returns 0 when the tag is null or not present in LayoutIdMap.layoutIdsByKey.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The value found is cast to Integer. A missing key yields null here.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdsByKey.get(tag);
    // Auto-unboxing runs only on the non-null branch, so an unknown tag returns 0 instead of
    // throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }
}
