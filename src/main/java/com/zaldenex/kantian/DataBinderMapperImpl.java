/*
 * Turns Android layout resource ids and root-view tags into data binding objects for 173 layouts,
 * and turns four binding variable ids into their names. A static SparseIntArray maps each R.layout
 * id to a dense local number from 1 to 173. getDataBinder reads the root view's tag and sends that
 * number to one of four switch methods, chosen by (number - 1) / 50. The chosen case builds the
 * matching binding only when the tag equals that layout's "layout/<name>_0" string. getLayoutId
 * runs the other way, from such a tag string back to the R.layout id, and convertBrIdToString
 * reads a four-entry table; every table is filled once in a static initializer and only read
 * afterwards.
 */
package com.zaldenex.kantian;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldenex.kantian.databinding.ActivityAbnormalNetwork2BindingImpl;
import com.zaldenex.kantian.databinding.ActivityAboutBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAddCityBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAddCityTempBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAiAllergyWarnDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAiPeopleBaseEditBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAiPeopleEditBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAiPeopleManagerBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAiUploadManagerBindingImpl;
import com.zaldenex.kantian.databinding.ActivityAllergyNewBindingImpl;
import com.zaldenex.kantian.databinding.ActivityBlueSkyFlameCloudBindingImpl;
import com.zaldenex.kantian.databinding.ActivityCardSortBindingImpl;
import com.zaldenex.kantian.databinding.ActivityCatcherBindingImpl;
import com.zaldenex.kantian.databinding.ActivityCityManagerBindingImpl;
import com.zaldenex.kantian.databinding.ActivityCurtainBindingImpl;
import com.zaldenex.kantian.databinding.ActivityDisasterBindingImpl;
import com.zaldenex.kantian.databinding.ActivityExceptionBindingImpl;
import com.zaldenex.kantian.databinding.ActivityFifteenDayWeatherDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivityForecastDetailsBindingImpl;
import com.zaldenex.kantian.databinding.ActivityForecastDetailsV2BindingImpl;
import com.zaldenex.kantian.databinding.ActivityFortyDayTempV2BindingImpl;
import com.zaldenex.kantian.databinding.ActivityH90DayChatBindingImpl;
import com.zaldenex.kantian.databinding.ActivityHealthManagerRecordBindingImpl;
import com.zaldenex.kantian.databinding.ActivityHealthWeatherBindingImpl;
import com.zaldenex.kantian.databinding.ActivityHome24hourSettingBindingImpl;
import com.zaldenex.kantian.databinding.ActivityHomeSkinSettingBindingImpl;
import com.zaldenex.kantian.databinding.ActivityIndexDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivityIndividuationBindingImpl;
import com.zaldenex.kantian.databinding.ActivityIrritabilityDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivityLayerBindingImpl;
import com.zaldenex.kantian.databinding.ActivityLivingSortBindingImpl;
import com.zaldenex.kantian.databinding.ActivityMainNewBindingImpl;
import com.zaldenex.kantian.databinding.ActivityMorningEveningGlowBindingImpl;
import com.zaldenex.kantian.databinding.ActivityRealTimeWeatherDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivitySearchForcastDetailBindingImpl;
import com.zaldenex.kantian.databinding.ActivitySearchLocationBindingImpl;
import com.zaldenex.kantian.databinding.ActivitySuperComputerBindingImpl;
import com.zaldenex.kantian.databinding.ActivitySuperComputerV2BindingImpl;
import com.zaldenex.kantian.databinding.ActivityTestLocationBindingImpl;
import com.zaldenex.kantian.databinding.ActivityTestPushBindingImpl;
import com.zaldenex.kantian.databinding.ActivityVideoPlayerBindingImpl;
import com.zaldenex.kantian.databinding.ActivityVideoTutorialBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWeatherHealthAiBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWeatherSentinelBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWeatherStytleBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWeatherStytleInfoBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWelcomeBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWidgetAddDescBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWidgetConfigBakBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWidgetConfigBindingImpl;
import com.zaldenex.kantian.databinding.ActivityWidgetGuideBindingImpl;
import com.zaldenex.kantian.databinding.ActivityYearbookBindingImpl;
import com.zaldenex.kantian.databinding.ActivityYearbookPager0BindingImpl;
import com.zaldenex.kantian.databinding.ActivityYearbookPager1BindingImpl;
import com.zaldenex.kantian.databinding.AdapterInputtipsBindingImpl;
import com.zaldenex.kantian.databinding.AdapterItemFifteenDayHoursBindingImpl;
import com.zaldenex.kantian.databinding.CardFifteenDayDateWeatherBindingImpl;
import com.zaldenex.kantian.databinding.CardFifteenDayTideBindingImpl;
import com.zaldenex.kantian.databinding.CardFifteenDayWeatherAllDayBindingImpl;
import com.zaldenex.kantian.databinding.CardFifteenDayWeatherCalendarBindingImpl;
import com.zaldenex.kantian.databinding.CardFifteenDayWeatherMoonBindingImpl;
import com.zaldenex.kantian.databinding.CommonDialogBindingImpl;
import com.zaldenex.kantian.databinding.DialogAddWidgetBindingImpl;
import com.zaldenex.kantian.databinding.DialogAllergyCitySelectBindingImpl;
import com.zaldenex.kantian.databinding.DialogBuyVipAlertBindingImpl;
import com.zaldenex.kantian.databinding.DialogCitySelectBindingImpl;
import com.zaldenex.kantian.databinding.DialogCollectCityBindingImpl;
import com.zaldenex.kantian.databinding.DialogCommonTextBindingImpl;
import com.zaldenex.kantian.databinding.DialogCommonTextNewBindingImpl;
import com.zaldenex.kantian.databinding.DialogHealthCitySelectBindingImpl;
import com.zaldenex.kantian.databinding.DialogHomeTypeBindingImpl;
import com.zaldenex.kantian.databinding.DialogLocationAlertBindingImpl;
import com.zaldenex.kantian.databinding.DialogScreenRecordBindingImpl;
import com.zaldenex.kantian.databinding.DialogShareSelectBindingImpl;
import com.zaldenex.kantian.databinding.DialogShareVideoBindingImpl;
import com.zaldenex.kantian.databinding.DialogStorageAlertBindingImpl;
import com.zaldenex.kantian.databinding.DialogTimeSeriesBindingImpl;
import com.zaldenex.kantian.databinding.DialogTrackCancelBindingImpl;
import com.zaldenex.kantian.databinding.DialogTrackCancelNewBakBindingImpl;
import com.zaldenex.kantian.databinding.DialogTrackStatusBindingImpl;
import com.zaldenex.kantian.databinding.DialogUpdateLayoutBindingImpl;
import com.zaldenex.kantian.databinding.DialogVipExpireDaysBindingImpl;
import com.zaldenex.kantian.databinding.DialogVipRaminderDaysBindingImpl;
import com.zaldenex.kantian.databinding.DialogWidgetAddDescBindingImpl;
import com.zaldenex.kantian.databinding.DialogYearbookCountryBindingImpl;
import com.zaldenex.kantian.databinding.DialogYearbookLocalBindingImpl;
import com.zaldenex.kantian.databinding.ErrorLayoutBindingImpl;
import com.zaldenex.kantian.databinding.ErrorNetworkLayoutBindingImpl;
import com.zaldenex.kantian.databinding.ErrorServiceLayoutBindingImpl;
import com.zaldenex.kantian.databinding.FifteenDayWeatherCard24HourBindingImpl;
import com.zaldenex.kantian.databinding.FifteenDayWeatherCardSunBindingImpl;
import com.zaldenex.kantian.databinding.FifteenWeatherDialogBindingImpl;
import com.zaldenex.kantian.databinding.ForecastDetailCardShortBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHealthWeatherBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHome2BindingImpl;
import com.zaldenex.kantian.databinding.FragmentHomeMapBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHomeMapEmptyBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHomeMapPagerBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHomeWeatherPagerChildBindingImpl;
import com.zaldenex.kantian.databinding.FragmentHomeWeatherParentBindingImpl;
import com.zaldenex.kantian.databinding.FragmentMine2BindingImpl;
import com.zaldenex.kantian.databinding.FragmentMineBindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow22BindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow42ClockBindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow42DaysBindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow42HourBindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow42TipsBindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShow44BindingImpl;
import com.zaldenex.kantian.databinding.FragmentWidgetShowBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardBannerBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardCatcherBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardCharacteristicFunctionBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardDay15BindingImpl;
import com.zaldenex.kantian.databinding.HomeCardDay2BindingImpl;
import com.zaldenex.kantian.databinding.HomeCardDay3BindingImpl;
import com.zaldenex.kantian.databinding.HomeCardDay40BindingImpl;
import com.zaldenex.kantian.databinding.HomeCardDay90V2BindingImpl;
import com.zaldenex.kantian.databinding.HomeCardExceptionBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardHistoryTodayBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardHistoryWeatherBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardLivingBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardLivingPageBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardRealtimeBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardRealtimeNewBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardShortBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardTipsBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardTipsMapBindingImpl;
import com.zaldenex.kantian.databinding.HomeCardTwentyFourHoursBindingImpl;
import com.zaldenex.kantian.databinding.HomeEmptyDataBindingImpl;
import com.zaldenex.kantian.databinding.HomeIndexCardBindingImpl;
import com.zaldenex.kantian.databinding.ItemCardDay15ListBindingImpl;
import com.zaldenex.kantian.databinding.ItemCityCollectBindingImpl;
import com.zaldenex.kantian.databinding.ItemCityLocationBindingImpl;
import com.zaldenex.kantian.databinding.ItemHome24hourForecastBindingImpl;
import com.zaldenex.kantian.databinding.ItemHomeExceptionBindingImpl;
import com.zaldenex.kantian.databinding.ItemItemDisasterBindingImpl;
import com.zaldenex.kantian.databinding.ItemTrackingDisasterLayoutBindingImpl;
import com.zaldenex.kantian.databinding.ItemVideoBindingImpl;
import com.zaldenex.kantian.databinding.ItemYearbookExceptionBindingImpl;
import com.zaldenex.kantian.databinding.ItemYearbookExceptionListBindingImpl;
import com.zaldenex.kantian.databinding.ItemYearbookTempMinBindingImpl;
import com.zaldenex.kantian.databinding.LayoutAiTopContentBindingImpl;
import com.zaldenex.kantian.databinding.LayoutInviteIconBindingImpl;
import com.zaldenex.kantian.databinding.LayoutKeyValueBindingImpl;
import com.zaldenex.kantian.databinding.LayoutTimeLineBindingImpl;
import com.zaldenex.kantian.databinding.LonDingweiBindingImpl;
import com.zaldenex.kantian.databinding.OpenPermissionDelogBindingImpl;
import com.zaldenex.kantian.databinding.PopularCitiesItemBindingImpl;
import com.zaldenex.kantian.databinding.PopupToastLayoutBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeTimeWeatherMessageDialogBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirQualityBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardAirVisibilityBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardBodyTempBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardHumidityBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardPressureBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRainBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardRecorderBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardSunBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardTempChangeBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardUrBindingImpl;
import com.zaldenex.kantian.databinding.RealtimeWeatherDetailCardWindBindingImpl;
import com.zaldenex.kantian.databinding.RewardVideoLoadFailDialogBindingImpl;
import com.zaldenex.kantian.databinding.RewardVideoLoadFailSendBindingImpl;
import com.zaldenex.kantian.databinding.SwipemenuItemBakBindingImpl;
import com.zaldenex.kantian.databinding.SwipemenuItemBindingImpl;
import com.zaldenex.kantian.databinding.TabDisasterBindingImpl;
import com.zaldenex.kantian.databinding.ViewYearbookLayoutBindingImpl;
import com.zaldenex.kantian.databinding.ViewpagerView4BindingImpl;
import com.zaldenex.kantian.databinding.ViewpagerViewNewBindingImpl;
import com.zaldenex.kantian.databinding.WidgetGuideView0BindingImpl;
import com.zaldenex.kantian.databinding.WidgetGuideView1BindingImpl;
import com.zaldenex.kantian.databinding.WidgetGuideView2BindingImpl;
import com.zaldenex.kantian.databinding.WidgetGuideView3BindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields: every table is static, so all instances share the same lookups and an
 * instance carries no state of its own. The five public overrides are the only entry points. The
 * four private internalGetViewDataBinding methods are called only from the single-view
 * getDataBinder, which picks one per call. A new layout must be added in five places that are kept
 * in step by hand: a constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the chunk method
 * its number selects, a key in InnerLayoutIdLookup, and an import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats 0 as "not a layout of this mapper", so no real layout may use it.
   * Starting at 1 also lines up with the dispatch arithmetic: (1 - 1) / 50 = 0, the first chunk.
   * If numbering started at 0, the first layout would be indistinguishable from an unknown one and
   * getDataBinder would return null for it.
   */
  private static final int LAYOUT_ACTIVITYABNORMALNETWORK2 = 1;

  private static final int LAYOUT_ACTIVITYABOUT = 2;

  /**
   * activity_add_city and activity_add_city_temp (3 and 4) are separate layouts with separate tags
   * and binding classes. The tag check compares whole strings, so "layout/activity_add_city_0"
   * never satisfies the case for number 4, and the reverse holds as well. A view from one layout
   * paired with the other's layout id throws IllegalArgumentException; it never yields the wrong
   * binding class.
   */
  private static final int LAYOUT_ACTIVITYADDCITY = 3;

  private static final int LAYOUT_ACTIVITYADDCITYTEMP = 4;

  private static final int LAYOUT_ACTIVITYAIALLERGYWARNDETAIL = 5;

  private static final int LAYOUT_ACTIVITYAIPEOPLEBASEEDIT = 6;

  private static final int LAYOUT_ACTIVITYAIPEOPLEEDIT = 7;

  private static final int LAYOUT_ACTIVITYAIPEOPLEMANAGER = 8;

  private static final int LAYOUT_ACTIVITYAIUPLOADMANAGER = 9;

  private static final int LAYOUT_ACTIVITYALLERGYNEW = 10;

  private static final int LAYOUT_ACTIVITYBLUESKYFLAMECLOUD = 11;

  private static final int LAYOUT_ACTIVITYCARDSORT = 12;

  private static final int LAYOUT_ACTIVITYCATCHER = 13;

  private static final int LAYOUT_ACTIVITYCITYMANAGER = 14;

  private static final int LAYOUT_ACTIVITYCURTAIN = 15;

  private static final int LAYOUT_ACTIVITYDISASTER = 16;

  private static final int LAYOUT_ACTIVITYEXCEPTION = 17;

  private static final int LAYOUT_ACTIVITYFIFTEENDAYWEATHERDETAIL = 18;

  /**
   * activity_forecast_details (19) and activity_forecast_details_v2 (20) are two independent
   * entries. Removing one does not affect the other, but every number after the removed one would
   * then shift down by one. That shift changes which chunk some later numbers fall into, so their
   * case blocks would have to move as well.
   */
  private static final int LAYOUT_ACTIVITYFORECASTDETAILS = 19;

  private static final int LAYOUT_ACTIVITYFORECASTDETAILSV2 = 20;

  private static final int LAYOUT_ACTIVITYFORTYDAYTEMPV2 = 21;

  /**
   * The constant drops every underscore of activity_h_90_day_chat, while the tag keeps them. The
   * R.layout reference and the tag string are the only ties between this constant, its table
   * entries and its case block. A rename therefore has to update all of these together.
   */
  private static final int LAYOUT_ACTIVITYH90DAYCHAT = 22;

  private static final int LAYOUT_ACTIVITYHEALTHMANAGERRECORD = 23;

  private static final int LAYOUT_ACTIVITYHEALTHWEATHER = 24;

  private static final int LAYOUT_ACTIVITYHOME24HOURSETTING = 25;

  private static final int LAYOUT_ACTIVITYHOMESKINSETTING = 26;

  private static final int LAYOUT_ACTIVITYINDEXDETAIL = 27;

  private static final int LAYOUT_ACTIVITYINDIVIDUATION = 28;

  private static final int LAYOUT_ACTIVITYIRRITABILITYDETAIL = 29;

  private static final int LAYOUT_ACTIVITYLAYER = 30;

  private static final int LAYOUT_ACTIVITYLIVINGSORT = 31;

  private static final int LAYOUT_ACTIVITYMAINNEW = 32;

  private static final int LAYOUT_ACTIVITYMORNINGEVENINGGLOW = 33;

  private static final int LAYOUT_ACTIVITYREALTIMEWEATHERDETAIL = 34;

  private static final int LAYOUT_ACTIVITYSEARCHFORCASTDETAIL = 35;

  private static final int LAYOUT_ACTIVITYSEARCHLOCATION = 36;

  private static final int LAYOUT_ACTIVITYSUPERCOMPUTER = 37;

  private static final int LAYOUT_ACTIVITYSUPERCOMPUTERV2 = 38;

  private static final int LAYOUT_ACTIVITYTESTLOCATION = 39;

  private static final int LAYOUT_ACTIVITYTESTPUSH = 40;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 41;

  private static final int LAYOUT_ACTIVITYVIDEOTUTORIAL = 42;

  private static final int LAYOUT_ACTIVITYWEATHERHEALTHAI = 43;

  private static final int LAYOUT_ACTIVITYWEATHERSENTINEL = 44;

  private static final int LAYOUT_ACTIVITYWEATHERSTYTLE = 45;

  private static final int LAYOUT_ACTIVITYWEATHERSTYTLEINFO = 46;

  private static final int LAYOUT_ACTIVITYWELCOME = 47;

  private static final int LAYOUT_ACTIVITYWIDGETADDDESC = 48;

  /**
   * activity_widget_config (49) and activity_widget_config_bak (50) are numbered apart, but both
   * fall in chunk 0. (49 - 1) / 50 = 0 and (50 - 1) / 50 = 0, so both cases sit in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYWIDGETCONFIG = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   * Inserting a new layout before this point shifts every later number up by one. This entry would
   * then become 51, which belongs to internalGetViewDataBinding1, so its case block would have to
   * move to that method along with the number.
   */
  private static final int LAYOUT_ACTIVITYWIDGETCONFIGBAK = 50;

  /**
   * 51 opens the second chunk, because (51 - 1) / 50 = 1. Its case is the first one in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYWIDGETGUIDE = 51;

  private static final int LAYOUT_ACTIVITYYEARBOOK = 52;

  private static final int LAYOUT_ACTIVITYYEARBOOKPAGER0 = 53;

  private static final int LAYOUT_ACTIVITYYEARBOOKPAGER1 = 54;

  /**
   * From 55 onward the numbers cover adapter, card, dialog and other non-activity layouts. The
   * dispatch treats them exactly like the activity layouts: only the number decides the chunk, and
   * the layout kind plays no part.
   */
  private static final int LAYOUT_ADAPTERINPUTTIPS = 55;

  private static final int LAYOUT_ADAPTERITEMFIFTEENDAYHOURS = 56;

  private static final int LAYOUT_CARDFIFTEENDAYDATEWEATHER = 57;

  private static final int LAYOUT_CARDFIFTEENDAYTIDE = 58;

  private static final int LAYOUT_CARDFIFTEENDAYWEATHERALLDAY = 59;

  private static final int LAYOUT_CARDFIFTEENDAYWEATHERCALENDAR = 60;

  private static final int LAYOUT_CARDFIFTEENDAYWEATHERMOON = 61;

  /**
   * common_dialog gets 62, which (62 - 1) / 50 = 1 places in chunk 1 along with every dialog
   * layout numbered from 63 to 86.
   */
  private static final int LAYOUT_COMMONDIALOG = 62;

  private static final int LAYOUT_DIALOGADDWIDGET = 63;

  private static final int LAYOUT_DIALOGALLERGYCITYSELECT = 64;

  private static final int LAYOUT_DIALOGBUYVIPALERT = 65;

  private static final int LAYOUT_DIALOGCITYSELECT = 66;

  private static final int LAYOUT_DIALOGCOLLECTCITY = 67;

  private static final int LAYOUT_DIALOGCOMMONTEXT = 68;

  private static final int LAYOUT_DIALOGCOMMONTEXTNEW = 69;

  private static final int LAYOUT_DIALOGHEALTHCITYSELECT = 70;

  private static final int LAYOUT_DIALOGHOMETYPE = 71;

  private static final int LAYOUT_DIALOGLOCATIONALERT = 72;

  private static final int LAYOUT_DIALOGSCREENRECORD = 73;

  private static final int LAYOUT_DIALOGSHARESELECT = 74;

  private static final int LAYOUT_DIALOGSHAREVIDEO = 75;

  private static final int LAYOUT_DIALOGSTORAGEALERT = 76;

  private static final int LAYOUT_DIALOGTIMESERIES = 77;

  /**
   * dialog_track_cancel (78) and dialog_track_cancel_new_bak (79) each have their own tag and
   * class. The exact string comparison keeps them apart even though one name starts with the
   * other.
   */
  private static final int LAYOUT_DIALOGTRACKCANCEL = 78;

  private static final int LAYOUT_DIALOGTRACKCANCELNEWBAK = 79;

  private static final int LAYOUT_DIALOGTRACKSTATUS = 80;

  private static final int LAYOUT_DIALOGUPDATELAYOUT = 81;

  private static final int LAYOUT_DIALOGVIPEXPIREDAYS = 82;

  private static final int LAYOUT_DIALOGVIPRAMINDERDAYS = 83;

  private static final int LAYOUT_DIALOGWIDGETADDDESC = 84;

  private static final int LAYOUT_DIALOGYEARBOOKCOUNTRY = 85;

  private static final int LAYOUT_DIALOGYEARBOOKLOCAL = 86;

  /**
   * error_layout (87) is the only layout whose binding constructor receives a View array. Its
   * number gives (87 - 1) / 50 = 1, so the single-view path reaches it in
   * internalGetViewDataBinding1. The View[] overload of getDataBinder also has a case for it, and
   * has a case for no other layout.
   */
  private static final int LAYOUT_ERRORLAYOUT = 87;

  private static final int LAYOUT_ERRORNETWORKLAYOUT = 88;

  private static final int LAYOUT_ERRORSERVICELAYOUT = 89;

  private static final int LAYOUT_FIFTEENDAYWEATHERCARD24HOUR = 90;

  private static final int LAYOUT_FIFTEENDAYWEATHERCARDSUN = 91;

  private static final int LAYOUT_FIFTEENWEATHERDIALOG = 92;

  private static final int LAYOUT_FORECASTDETAILCARDSHORT = 93;

  private static final int LAYOUT_FRAGMENTHEALTHWEATHER = 94;

  private static final int LAYOUT_FRAGMENTHOME2 = 95;

  private static final int LAYOUT_FRAGMENTHOMEMAP = 96;

  private static final int LAYOUT_FRAGMENTHOMEMAPEMPTY = 97;

  private static final int LAYOUT_FRAGMENTHOMEMAPPAGER = 98;

  private static final int LAYOUT_FRAGMENTHOMEWEATHERPAGERCHILD = 99;

  /**
   * 100 closes the second chunk, since (100 - 1) / 50 = 1. The next number, 101, gives 2.
   */
  private static final int LAYOUT_FRAGMENTHOMEWEATHERPARENT = 100;

  /**
   * 101 opens the third chunk, since (101 - 1) / 50 = 2. fragment_mine takes 101 and
   * fragment_mine2 takes 102, although the imports list FragmentMine2BindingImpl above
   * FragmentMineBindingImpl. The numbers here follow the layout names, with the shorter name
   * first, rather than the class names.
   */
  private static final int LAYOUT_FRAGMENTMINE = 101;

  private static final int LAYOUT_FRAGMENTMINE2 = 102;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW = 103;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW22 = 104;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW42CLOCK = 105;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW42DAYS = 106;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW42HOUR = 107;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW42TIPS = 108;

  private static final int LAYOUT_FRAGMENTWIDGETSHOW44 = 109;

  private static final int LAYOUT_HOMECARDBANNER = 110;

  private static final int LAYOUT_HOMECARDCATCHER = 111;

  private static final int LAYOUT_HOMECARDCHARACTERISTICFUNCTION = 112;

  /**
   * home_card_day15, day2, day3, day40 and day90_v2 take 113 to 117 in that order. That is the
   * text order of the names, not the order of the day counts. All five fall in chunk 2, because
   * (113 - 1) / 50 and (117 - 1) / 50 both give 2.
   */
  private static final int LAYOUT_HOMECARDDAY15 = 113;

  private static final int LAYOUT_HOMECARDDAY2 = 114;

  private static final int LAYOUT_HOMECARDDAY3 = 115;

  private static final int LAYOUT_HOMECARDDAY40 = 116;

  private static final int LAYOUT_HOMECARDDAY90V2 = 117;

  private static final int LAYOUT_HOMECARDEXCEPTION = 118;

  private static final int LAYOUT_HOMECARDHISTORYTODAY = 119;

  private static final int LAYOUT_HOMECARDHISTORYWEATHER = 120;

  private static final int LAYOUT_HOMECARDLIVING = 121;

  private static final int LAYOUT_HOMECARDLIVINGPAGE = 122;

  private static final int LAYOUT_HOMECARDREALTIME = 123;

  private static final int LAYOUT_HOMECARDREALTIMENEW = 124;

  private static final int LAYOUT_HOMECARDSHORT = 125;

  private static final int LAYOUT_HOMECARDTIPS = 126;

  private static final int LAYOUT_HOMECARDTIPSMAP = 127;

  private static final int LAYOUT_HOMECARDTWENTYFOURHOURS = 128;

  private static final int LAYOUT_HOMEEMPTYDATA = 129;

  private static final int LAYOUT_HOMEINDEXCARD = 130;

  private static final int LAYOUT_ITEMCARDDAY15LIST = 131;

  private static final int LAYOUT_ITEMCITYCOLLECT = 132;

  private static final int LAYOUT_ITEMCITYLOCATION = 133;

  private static final int LAYOUT_ITEMHOME24HOURFORECAST = 134;

  private static final int LAYOUT_ITEMHOMEEXCEPTION = 135;

  private static final int LAYOUT_ITEMITEMDISASTER = 136;

  private static final int LAYOUT_ITEMTRACKINGDISASTERLAYOUT = 137;

  private static final int LAYOUT_ITEMVIDEO = 138;

  private static final int LAYOUT_ITEMYEARBOOKEXCEPTION = 139;

  private static final int LAYOUT_ITEMYEARBOOKEXCEPTIONLIST = 140;

  private static final int LAYOUT_ITEMYEARBOOKTEMPMIN = 141;

  private static final int LAYOUT_LAYOUTAITOPCONTENT = 142;

  private static final int LAYOUT_LAYOUTINVITEICON = 143;

  private static final int LAYOUT_LAYOUTKEYVALUE = 144;

  private static final int LAYOUT_LAYOUTTIMELINE = 145;

  private static final int LAYOUT_LONDINGWEI = 146;

  private static final int LAYOUT_OPENPERMISSIONDELOG = 147;

  private static final int LAYOUT_POPULARCITIESITEM = 148;

  private static final int LAYOUT_POPUPTOASTLAYOUT = 149;

  /**
   * 150 is the last number internalGetViewDataBinding2 handles, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_REALTIMETIMEWEATHERMESSAGEDIALOG = 150;

  /**
   * 151 starts the fourth and last chunk, since (151 - 1) / 50 = 3. internalGetViewDataBinding3
   * holds only the 23 numbers from 151 to 173, because no numbers follow. The realtime weather
   * detail cards run as a block from 151 to 161.
   */
  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDAIRQUALITY = 151;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDAIRVISIBILITY = 152;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDBODYTEMP = 153;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDHUMIDITY = 154;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDPRESSURE = 155;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDRAIN = 156;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDRECORDER = 157;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDSUN = 158;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDTEMPCHANGE = 159;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDUR = 160;

  private static final int LAYOUT_REALTIMEWEATHERDETAILCARDWIND = 161;

  private static final int LAYOUT_REWARDVIDEOLOADFAILDIALOG = 162;

  private static final int LAYOUT_REWARDVIDEOLOADFAILSEND = 163;

  /**
   * swipemenu_item (164) and swipemenu_item_bak (165) are distinct entries with distinct tags.
   * Both sit in chunk 3, since (164 - 1) / 50 = 3 and (165 - 1) / 50 = 3.
   */
  private static final int LAYOUT_SWIPEMENUITEM = 164;

  private static final int LAYOUT_SWIPEMENUITEMBAK = 165;

  private static final int LAYOUT_TABDISASTER = 166;

  private static final int LAYOUT_VIEWYEARBOOKLAYOUT = 167;

  private static final int LAYOUT_VIEWPAGERVIEW4 = 168;

  private static final int LAYOUT_VIEWPAGERVIEWNEW = 169;

  private static final int LAYOUT_WIDGETGUIDEVIEW0 = 170;

  private static final int LAYOUT_WIDGETGUIDEVIEW1 = 171;

  private static final int LAYOUT_WIDGETGUIDEVIEW2 = 172;

  /**
   * 173 is the highest number and equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup's map. New numbers from 174 to 200 would still select chunk 3, and would
   * need their cases added there. A number of 201 or more gives (201 - 1) / 50 = 4, for which
   * getDataBinder has no branch, so it would return null.
   */
  private static final int LAYOUT_WIDGETGUIDEVIEW3 = 173;

  /**
   * Keyed by R.layout id and valued by the local number. SparseIntArray keeps its keys sorted and
   * finds them by binary search, about 8 probes for 173 keys, with no boxing of either int. The
   * capacity of 173 matches the puts below, so filling it needs no array growth. Only the static
   * block writes to it; both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(173);

  static {
    // Runs once, when the class is initialized, before any method of the class can read the table.
    // Each put pairs a different layout resource with a different number. A second put with an
    // R.layout id already present would replace the earlier number. A layout left out here makes
    // getDataBinder return null for it, even if a case for its number exists further down.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_abnormal_network2, LAYOUT_ACTIVITYABNORMALNETWORK2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city, LAYOUT_ACTIVITYADDCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_city_temp, LAYOUT_ACTIVITYADDCITYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_allergy_warn_detail, LAYOUT_ACTIVITYAIALLERGYWARNDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_people_base_edit, LAYOUT_ACTIVITYAIPEOPLEBASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_people_edit, LAYOUT_ACTIVITYAIPEOPLEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_people_manager, LAYOUT_ACTIVITYAIPEOPLEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ai_upload_manager, LAYOUT_ACTIVITYAIUPLOADMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_allergy_new, LAYOUT_ACTIVITYALLERGYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blue_sky_flame_cloud, LAYOUT_ACTIVITYBLUESKYFLAMECLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_sort, LAYOUT_ACTIVITYCARDSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_catcher, LAYOUT_ACTIVITYCATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_manager, LAYOUT_ACTIVITYCITYMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_curtain, LAYOUT_ACTIVITYCURTAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disaster, LAYOUT_ACTIVITYDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exception, LAYOUT_ACTIVITYEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fifteen_day_weather_detail, LAYOUT_ACTIVITYFIFTEENDAYWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forecast_details, LAYOUT_ACTIVITYFORECASTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forecast_details_v2, LAYOUT_ACTIVITYFORECASTDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forty_day_temp_v2, LAYOUT_ACTIVITYFORTYDAYTEMPV2);
    // activity_h_90_day_chat maps to 22, and (22 - 1) / 50 = 0, so internalGetViewDataBinding0
    // handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_h_90_day_chat, LAYOUT_ACTIVITYH90DAYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_manager_record, LAYOUT_ACTIVITYHEALTHMANAGERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_weather, LAYOUT_ACTIVITYHEALTHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_24hour_setting, LAYOUT_ACTIVITYHOME24HOURSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_skin_setting, LAYOUT_ACTIVITYHOMESKINSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_index_detail, LAYOUT_ACTIVITYINDEXDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_individuation, LAYOUT_ACTIVITYINDIVIDUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_irritability_detail, LAYOUT_ACTIVITYIRRITABILITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_layer, LAYOUT_ACTIVITYLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_living_sort, LAYOUT_ACTIVITYLIVINGSORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_morning_evening_glow, LAYOUT_ACTIVITYMORNINGEVENINGGLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_real_time_weather_detail, LAYOUT_ACTIVITYREALTIMEWEATHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_forcast_detail, LAYOUT_ACTIVITYSEARCHFORCASTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_location, LAYOUT_ACTIVITYSEARCHLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_computer, LAYOUT_ACTIVITYSUPERCOMPUTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_super_computer_v2, LAYOUT_ACTIVITYSUPERCOMPUTERV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_location, LAYOUT_ACTIVITYTESTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_push, LAYOUT_ACTIVITYTESTPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_tutorial, LAYOUT_ACTIVITYVIDEOTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_health_ai, LAYOUT_ACTIVITYWEATHERHEALTHAI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_sentinel, LAYOUT_ACTIVITYWEATHERSENTINEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_stytle, LAYOUT_ACTIVITYWEATHERSTYTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_weather_stytle_info, LAYOUT_ACTIVITYWEATHERSTYTLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_add_desc, LAYOUT_ACTIVITYWIDGETADDDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_config, LAYOUT_ACTIVITYWIDGETCONFIG);
    // activity_widget_config_bak gets 50, the last slot of chunk 0. The entry on the next line,
    // activity_widget_guide at 51, is the first entry of chunk 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_config_bak, LAYOUT_ACTIVITYWIDGETCONFIGBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_guide, LAYOUT_ACTIVITYWIDGETGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yearbook, LAYOUT_ACTIVITYYEARBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yearbook_pager0, LAYOUT_ACTIVITYYEARBOOKPAGER0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yearbook_pager1, LAYOUT_ACTIVITYYEARBOOKPAGER1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_inputtips, LAYOUT_ADAPTERINPUTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_fifteen_day_hours, LAYOUT_ADAPTERITEMFIFTEENDAYHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fifteen_day_date_weather, LAYOUT_CARDFIFTEENDAYDATEWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fifteen_day_tide, LAYOUT_CARDFIFTEENDAYTIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fifteen_day_weather_all_day, LAYOUT_CARDFIFTEENDAYWEATHERALLDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fifteen_day_weather_calendar, LAYOUT_CARDFIFTEENDAYWEATHERCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_fifteen_day_weather_moon, LAYOUT_CARDFIFTEENDAYWEATHERMOON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_dialog, LAYOUT_COMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_widget, LAYOUT_DIALOGADDWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_allergy_city_select, LAYOUT_DIALOGALLERGYCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_buy_vip_alert, LAYOUT_DIALOGBUYVIPALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_city_select, LAYOUT_DIALOGCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_collect_city, LAYOUT_DIALOGCOLLECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_text, LAYOUT_DIALOGCOMMONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common_text_new, LAYOUT_DIALOGCOMMONTEXTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_health_city_select, LAYOUT_DIALOGHEALTHCITYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_type, LAYOUT_DIALOGHOMETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_location_alert, LAYOUT_DIALOGLOCATIONALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_record, LAYOUT_DIALOGSCREENRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_select, LAYOUT_DIALOGSHARESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_video, LAYOUT_DIALOGSHAREVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_storage_alert, LAYOUT_DIALOGSTORAGEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_series, LAYOUT_DIALOGTIMESERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_track_cancel, LAYOUT_DIALOGTRACKCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_track_cancel_new_bak, LAYOUT_DIALOGTRACKCANCELNEWBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_track_status, LAYOUT_DIALOGTRACKSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_layout, LAYOUT_DIALOGUPDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_expire_days, LAYOUT_DIALOGVIPEXPIREDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_raminder_days, LAYOUT_DIALOGVIPRAMINDERDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_widget_add_desc, LAYOUT_DIALOGWIDGETADDDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yearbook_country, LAYOUT_DIALOGYEARBOOKCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_yearbook_local, LAYOUT_DIALOGYEARBOOKLOCAL);
    // error_layout gets 87 here. It is the only number that both getDataBinder overloads turn into
    // a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_layout, LAYOUT_ERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_network_layout, LAYOUT_ERRORNETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_service_layout, LAYOUT_ERRORSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fifteen_day_weather_card_24_hour, LAYOUT_FIFTEENDAYWEATHERCARD24HOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fifteen_day_weather_card_sun, LAYOUT_FIFTEENDAYWEATHERCARDSUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fifteen_weather_dialog, LAYOUT_FIFTEENWEATHERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.forecast_detail_card_short, LAYOUT_FORECASTDETAILCARDSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_health_weather, LAYOUT_FRAGMENTHEALTHWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home2, LAYOUT_FRAGMENTHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_map, LAYOUT_FRAGMENTHOMEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_map_empty, LAYOUT_FRAGMENTHOMEMAPEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_map_pager, LAYOUT_FRAGMENTHOMEMAPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_weather_pager_child, LAYOUT_FRAGMENTHOMEWEATHERPAGERCHILD);
    // fragment_home_weather_parent gets 100, which (100 - 1) / 50 = 1 keeps in chunk 1. The
    // following fragment_mine, at 101, moves to chunk 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_weather_parent, LAYOUT_FRAGMENTHOMEWEATHERPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine2, LAYOUT_FRAGMENTMINE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show, LAYOUT_FRAGMENTWIDGETSHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_22, LAYOUT_FRAGMENTWIDGETSHOW22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_42_clock, LAYOUT_FRAGMENTWIDGETSHOW42CLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_42_days, LAYOUT_FRAGMENTWIDGETSHOW42DAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_42_hour, LAYOUT_FRAGMENTWIDGETSHOW42HOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_42_tips, LAYOUT_FRAGMENTWIDGETSHOW42TIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_widget_show_44, LAYOUT_FRAGMENTWIDGETSHOW44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_banner, LAYOUT_HOMECARDBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_catcher, LAYOUT_HOMECARDCATCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_characteristic_function, LAYOUT_HOMECARDCHARACTERISTICFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_day15, LAYOUT_HOMECARDDAY15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_day2, LAYOUT_HOMECARDDAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_day3, LAYOUT_HOMECARDDAY3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_day40, LAYOUT_HOMECARDDAY40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_day90_v2, LAYOUT_HOMECARDDAY90V2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_exception, LAYOUT_HOMECARDEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_history_today, LAYOUT_HOMECARDHISTORYTODAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_history_weather, LAYOUT_HOMECARDHISTORYWEATHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_living, LAYOUT_HOMECARDLIVING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_living_page, LAYOUT_HOMECARDLIVINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_realtime, LAYOUT_HOMECARDREALTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_realtime_new, LAYOUT_HOMECARDREALTIMENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_short, LAYOUT_HOMECARDSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_tips, LAYOUT_HOMECARDTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_tips_map, LAYOUT_HOMECARDTIPSMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_card_twenty_four_hours, LAYOUT_HOMECARDTWENTYFOURHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_empty_data, LAYOUT_HOMEEMPTYDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_index_card, LAYOUT_HOMEINDEXCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_card_day15_list, LAYOUT_ITEMCARDDAY15LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_collect, LAYOUT_ITEMCITYCOLLECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_city_location, LAYOUT_ITEMCITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_24hour_forecast, LAYOUT_ITEMHOME24HOURFORECAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_exception, LAYOUT_ITEMHOMEEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_item_disaster, LAYOUT_ITEMITEMDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tracking_disaster_layout, LAYOUT_ITEMTRACKINGDISASTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video, LAYOUT_ITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yearbook_exception, LAYOUT_ITEMYEARBOOKEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yearbook_exception_list, LAYOUT_ITEMYEARBOOKEXCEPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yearbook_temp_min, LAYOUT_ITEMYEARBOOKTEMPMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ai_top_content, LAYOUT_LAYOUTAITOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_invite_icon, LAYOUT_LAYOUTINVITEICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_key_value, LAYOUT_LAYOUTKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_line, LAYOUT_LAYOUTTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lon_dingwei, LAYOUT_LONDINGWEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.open_permission_delog, LAYOUT_OPENPERMISSIONDELOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popular_cities_item, LAYOUT_POPULARCITIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_toast_layout, LAYOUT_POPUPTOASTLAYOUT);
    // realtime_time_weather_message_dialog gets 150, the last number of chunk 2. The entry on the
    // next line starts chunk 3 at 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_time_weather_message_dialog, LAYOUT_REALTIMETIMEWEATHERMESSAGEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_air_quality, LAYOUT_REALTIMEWEATHERDETAILCARDAIRQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_air_visibility, LAYOUT_REALTIMEWEATHERDETAILCARDAIRVISIBILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_body_temp, LAYOUT_REALTIMEWEATHERDETAILCARDBODYTEMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_humidity, LAYOUT_REALTIMEWEATHERDETAILCARDHUMIDITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_pressure, LAYOUT_REALTIMEWEATHERDETAILCARDPRESSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_rain, LAYOUT_REALTIMEWEATHERDETAILCARDRAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_recorder, LAYOUT_REALTIMEWEATHERDETAILCARDRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_sun, LAYOUT_REALTIMEWEATHERDETAILCARDSUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_temp_change, LAYOUT_REALTIMEWEATHERDETAILCARDTEMPCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_ur, LAYOUT_REALTIMEWEATHERDETAILCARDUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.realtime_weather_detail_card_wind, LAYOUT_REALTIMEWEATHERDETAILCARDWIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_video_load_fail_dialog, LAYOUT_REWARDVIDEOLOADFAILDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_video_load_fail_send, LAYOUT_REWARDVIDEOLOADFAILSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipemenu_item, LAYOUT_SWIPEMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.swipemenu_item_bak, LAYOUT_SWIPEMENUITEMBAK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_disaster, LAYOUT_TABDISASTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_yearbook_layout, LAYOUT_VIEWYEARBOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_view4, LAYOUT_VIEWPAGERVIEW4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewpager_view_new, LAYOUT_VIEWPAGERVIEWNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_view0, LAYOUT_WIDGETGUIDEVIEW0);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_view1, LAYOUT_WIDGETGUIDEVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_view2, LAYOUT_WIDGETGUIDEVIEW2);
    // The last put gives widget_guide_view3 the number 173. After this block the table is only
    // read.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_guide_view3, LAYOUT_WIDGETGUIDEVIEW3);
  }

  /**
   * Handles local numbers 1 to 50. Each case has two outcomes. If the tag equals that layout's
   * "layout/<name>_0" string, a new binding is built from the component and the root view.
   * Otherwise an IllegalArgumentException names the layout and the tag received. A new binding
   * object is created on every call, and none is stored.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The case labels are the constants declared above. The switch compares only the int and never
    // looks at the view. A number with no case here skips every branch and reaches the final
    // return null.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABNORMALNETWORK2: {
        // The literal's equals is called, not the tag's. A tag that is not a String, such as an
        // Integer set elsewhere on the view, therefore compares false and leads to the
        // IllegalArgumentException below, not a ClassCastException. The tag is never null at this
        // point, because getDataBinder has already thrown for a null tag.
        if ("layout/activity_abnormal_network2_0".equals(tag)) {
          // The component argument goes to the constructor exactly as getDataBinder received it,
          // together with the same root view whose tag was just checked.
          return new ActivityAbnormalNetwork2BindingImpl(component, view);
        }
        // The message joins the layout name with the tag through string concatenation, which uses
        // the tag's toString. Example: a view tagged "layout/activity_about_0" passed with the
        // layout id of activity_abnormal_network2 reaches this case. The check fails and the
        // message reads "The tag for activity_abnormal_network2 is invalid. Received:
        // layout/activity_about_0".
        throw new IllegalArgumentException("The tag for activity_abnormal_network2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCITY: {
        if ("layout/activity_add_city_0".equals(tag)) {
          return new ActivityAddCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCITYTEMP: {
        if ("layout/activity_add_city_temp_0".equals(tag)) {
          return new ActivityAddCityTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_city_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIALLERGYWARNDETAIL: {
        if ("layout/activity_ai_allergy_warn_detail_0".equals(tag)) {
          return new ActivityAiAllergyWarnDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_allergy_warn_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPEOPLEBASEEDIT: {
        if ("layout/activity_ai_people_base_edit_0".equals(tag)) {
          return new ActivityAiPeopleBaseEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_people_base_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPEOPLEEDIT: {
        if ("layout/activity_ai_people_edit_0".equals(tag)) {
          return new ActivityAiPeopleEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_people_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIPEOPLEMANAGER: {
        if ("layout/activity_ai_people_manager_0".equals(tag)) {
          return new ActivityAiPeopleManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_people_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAIUPLOADMANAGER: {
        if ("layout/activity_ai_upload_manager_0".equals(tag)) {
          return new ActivityAiUploadManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ai_upload_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALLERGYNEW: {
        if ("layout/activity_allergy_new_0".equals(tag)) {
          return new ActivityAllergyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_allergy_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLUESKYFLAMECLOUD: {
        if ("layout/activity_blue_sky_flame_cloud_0".equals(tag)) {
          return new ActivityBlueSkyFlameCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blue_sky_flame_cloud is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCARDSORT: {
        if ("layout/activity_card_sort_0".equals(tag)) {
          return new ActivityCardSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATCHER: {
        if ("layout/activity_catcher_0".equals(tag)) {
          return new ActivityCatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_catcher is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYMANAGER: {
        if ("layout/activity_city_manager_0".equals(tag)) {
          return new ActivityCityManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCURTAIN: {
        if ("layout/activity_curtain_0".equals(tag)) {
          return new ActivityCurtainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_curtain is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISASTER: {
        if ("layout/activity_disaster_0".equals(tag)) {
          return new ActivityDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disaster is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCEPTION: {
        if ("layout/activity_exception_0".equals(tag)) {
          return new ActivityExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIFTEENDAYWEATHERDETAIL: {
        if ("layout/activity_fifteen_day_weather_detail_0".equals(tag)) {
          return new ActivityFifteenDayWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fifteen_day_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORECASTDETAILS: {
        if ("layout/activity_forecast_details_0".equals(tag)) {
          return new ActivityForecastDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forecast_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORECASTDETAILSV2: {
        if ("layout/activity_forecast_details_v2_0".equals(tag)) {
          return new ActivityForecastDetailsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forecast_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORTYDAYTEMPV2: {
        if ("layout/activity_forty_day_temp_v2_0".equals(tag)) {
          return new ActivityFortyDayTempV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forty_day_temp_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYH90DAYCHAT: {
        // The tag keeps the underscores of the layout name and appends "_0", so this case accepts
        // only "layout/activity_h_90_day_chat_0". A tag such as "layout/activity_h90_day_chat_0"
        // fails the comparison and throws.
        if ("layout/activity_h_90_day_chat_0".equals(tag)) {
          return new ActivityH90DayChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_h_90_day_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHMANAGERRECORD: {
        if ("layout/activity_health_manager_record_0".equals(tag)) {
          return new ActivityHealthManagerRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_manager_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHEALTHWEATHER: {
        if ("layout/activity_health_weather_0".equals(tag)) {
          return new ActivityHealthWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME24HOURSETTING: {
        if ("layout/activity_home_24hour_setting_0".equals(tag)) {
          return new ActivityHome24hourSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_24hour_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESKINSETTING: {
        if ("layout/activity_home_skin_setting_0".equals(tag)) {
          return new ActivityHomeSkinSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_skin_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDEXDETAIL: {
        if ("layout/activity_index_detail_0".equals(tag)) {
          return new ActivityIndexDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_index_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINDIVIDUATION: {
        if ("layout/activity_individuation_0".equals(tag)) {
          return new ActivityIndividuationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_individuation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIRRITABILITYDETAIL: {
        if ("layout/activity_irritability_detail_0".equals(tag)) {
          return new ActivityIrritabilityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_irritability_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAYER: {
        if ("layout/activity_layer_0".equals(tag)) {
          return new ActivityLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVINGSORT: {
        if ("layout/activity_living_sort_0".equals(tag)) {
          return new ActivityLivingSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_living_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMORNINGEVENINGGLOW: {
        if ("layout/activity_morning_evening_glow_0".equals(tag)) {
          return new ActivityMorningEveningGlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_morning_evening_glow is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREALTIMEWEATHERDETAIL: {
        if ("layout/activity_real_time_weather_detail_0".equals(tag)) {
          return new ActivityRealTimeWeatherDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_real_time_weather_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHFORCASTDETAIL: {
        if ("layout/activity_search_forcast_detail_0".equals(tag)) {
          return new ActivitySearchForcastDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_forcast_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHLOCATION: {
        if ("layout/activity_search_location_0".equals(tag)) {
          return new ActivitySearchLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERCOMPUTER: {
        if ("layout/activity_super_computer_0".equals(tag)) {
          return new ActivitySuperComputerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_computer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUPERCOMPUTERV2: {
        if ("layout/activity_super_computer_v2_0".equals(tag)) {
          return new ActivitySuperComputerV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_super_computer_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTLOCATION: {
        if ("layout/activity_test_location_0".equals(tag)) {
          return new ActivityTestLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTESTPUSH: {
        if ("layout/activity_test_push_0".equals(tag)) {
          return new ActivityTestPushBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_test_push is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOPLAYER: {
        if ("layout/activity_video_player_0".equals(tag)) {
          return new ActivityVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOTUTORIAL: {
        if ("layout/activity_video_tutorial_0".equals(tag)) {
          return new ActivityVideoTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERHEALTHAI: {
        if ("layout/activity_weather_health_ai_0".equals(tag)) {
          return new ActivityWeatherHealthAiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_health_ai is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSENTINEL: {
        if ("layout/activity_weather_sentinel_0".equals(tag)) {
          return new ActivityWeatherSentinelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_sentinel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSTYTLE: {
        if ("layout/activity_weather_stytle_0".equals(tag)) {
          return new ActivityWeatherStytleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_stytle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEATHERSTYTLEINFO: {
        if ("layout/activity_weather_stytle_info_0".equals(tag)) {
          return new ActivityWeatherStytleInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_weather_stytle_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETADDDESC: {
        if ("layout/activity_widget_add_desc_0".equals(tag)) {
          return new ActivityWidgetAddDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_add_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCONFIG: {
        if ("layout/activity_widget_config_0".equals(tag)) {
          return new ActivityWidgetConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_config is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIDGETCONFIGBAK: {
        // Case 50 is the last one here, and the next number, 51, belongs to
        // internalGetViewDataBinding1. A case with a number above 50 placed in this method would
        // never be reached from getDataBinder, because the dispatch sends such numbers elsewhere.
        if ("layout/activity_widget_config_bak_0".equals(tag)) {
          return new ActivityWidgetConfigBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_config_bak is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case above. getDataBinder hands this null straight back to
    // its own caller without inspecting it.
    return null;
  }

  /**
   * Handles local numbers 51 to 100. error_layout at 87 is among them, and its constructor call
   * differs from that of every other case in the method.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51, one past the last number in internalGetViewDataBinding0. Its tag check has the
      // same two outcomes as every case in chunk 0.
      case  LAYOUT_ACTIVITYWIDGETGUIDE: {
        if ("layout/activity_widget_guide_0".equals(tag)) {
          return new ActivityWidgetGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_widget_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYEARBOOK: {
        if ("layout/activity_yearbook_0".equals(tag)) {
          return new ActivityYearbookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yearbook is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYEARBOOKPAGER0: {
        if ("layout/activity_yearbook_pager0_0".equals(tag)) {
          return new ActivityYearbookPager0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yearbook_pager0 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYEARBOOKPAGER1: {
        if ("layout/activity_yearbook_pager1_0".equals(tag)) {
          return new ActivityYearbookPager1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_yearbook_pager1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERINPUTTIPS: {
        if ("layout/adapter_inputtips_0".equals(tag)) {
          return new AdapterInputtipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_inputtips is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMFIFTEENDAYHOURS: {
        if ("layout/adapter_item_fifteen_day_hours_0".equals(tag)) {
          return new AdapterItemFifteenDayHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_fifteen_day_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIFTEENDAYDATEWEATHER: {
        if ("layout/card_fifteen_day_date_weather_0".equals(tag)) {
          return new CardFifteenDayDateWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fifteen_day_date_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIFTEENDAYTIDE: {
        if ("layout/card_fifteen_day_tide_0".equals(tag)) {
          return new CardFifteenDayTideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fifteen_day_tide is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIFTEENDAYWEATHERALLDAY: {
        if ("layout/card_fifteen_day_weather_all_day_0".equals(tag)) {
          return new CardFifteenDayWeatherAllDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fifteen_day_weather_all_day is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIFTEENDAYWEATHERCALENDAR: {
        if ("layout/card_fifteen_day_weather_calendar_0".equals(tag)) {
          return new CardFifteenDayWeatherCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fifteen_day_weather_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDFIFTEENDAYWEATHERMOON: {
        if ("layout/card_fifteen_day_weather_moon_0".equals(tag)) {
          return new CardFifteenDayWeatherMoonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_fifteen_day_weather_moon is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONDIALOG: {
        if ("layout/common_dialog_0".equals(tag)) {
          return new CommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDWIDGET: {
        if ("layout/dialog_add_widget_0".equals(tag)) {
          return new DialogAddWidgetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_widget is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLERGYCITYSELECT: {
        if ("layout/dialog_allergy_city_select_0".equals(tag)) {
          return new DialogAllergyCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_allergy_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYVIPALERT: {
        if ("layout/dialog_buy_vip_alert_0".equals(tag)) {
          return new DialogBuyVipAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_vip_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCITYSELECT: {
        if ("layout/dialog_city_select_0".equals(tag)) {
          return new DialogCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOLLECTCITY: {
        if ("layout/dialog_collect_city_0".equals(tag)) {
          return new DialogCollectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_collect_city is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTEXT: {
        if ("layout/dialog_common_text_0".equals(tag)) {
          return new DialogCommonTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_text is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMONTEXTNEW: {
        if ("layout/dialog_common_text_new_0".equals(tag)) {
          return new DialogCommonTextNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common_text_new is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHEALTHCITYSELECT: {
        if ("layout/dialog_health_city_select_0".equals(tag)) {
          return new DialogHealthCitySelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_health_city_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMETYPE: {
        if ("layout/dialog_home_type_0".equals(tag)) {
          return new DialogHomeTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCATIONALERT: {
        if ("layout/dialog_location_alert_0".equals(tag)) {
          return new DialogLocationAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_location_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSCREENRECORD: {
        if ("layout/dialog_screen_record_0".equals(tag)) {
          return new DialogScreenRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_screen_record is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARESELECT: {
        if ("layout/dialog_share_select_0".equals(tag)) {
          return new DialogShareSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREVIDEO: {
        if ("layout/dialog_share_video_0".equals(tag)) {
          return new DialogShareVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSTORAGEALERT: {
        if ("layout/dialog_storage_alert_0".equals(tag)) {
          return new DialogStorageAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_storage_alert is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTIMESERIES: {
        if ("layout/dialog_time_series_0".equals(tag)) {
          return new DialogTimeSeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_time_series is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRACKCANCEL: {
        if ("layout/dialog_track_cancel_0".equals(tag)) {
          return new DialogTrackCancelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_cancel is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRACKCANCELNEWBAK: {
        if ("layout/dialog_track_cancel_new_bak_0".equals(tag)) {
          return new DialogTrackCancelNewBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_cancel_new_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRACKSTATUS: {
        if ("layout/dialog_track_status_0".equals(tag)) {
          return new DialogTrackStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_track_status is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATELAYOUT: {
        if ("layout/dialog_update_layout_0".equals(tag)) {
          return new DialogUpdateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPEXPIREDAYS: {
        if ("layout/dialog_vip_expire_days_0".equals(tag)) {
          return new DialogVipExpireDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_expire_days is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRAMINDERDAYS: {
        if ("layout/dialog_vip_raminder_days_0".equals(tag)) {
          return new DialogVipRaminderDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_raminder_days is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIDGETADDDESC: {
        if ("layout/dialog_widget_add_desc_0".equals(tag)) {
          return new DialogWidgetAddDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_widget_add_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEARBOOKCOUNTRY: {
        if ("layout/dialog_yearbook_country_0".equals(tag)) {
          return new DialogYearbookCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yearbook_country is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGYEARBOOKLOCAL: {
        if ("layout/dialog_yearbook_local_0".equals(tag)) {
          return new DialogYearbookLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_yearbook_local is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORLAYOUT: {
        if ("layout/error_layout_0".equals(tag)) {
          // ErrorLayoutBindingImpl takes a View array, so the single root view is wrapped in a
          // one-element array. The View[] overload of getDataBinder passes its caller's array
          // through instead. Both paths compare the same "layout/error_layout_0" string; on the
          // array path that tag comes from the first view only.
          return new ErrorLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORNETWORKLAYOUT: {
        if ("layout/error_network_layout_0".equals(tag)) {
          return new ErrorNetworkLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_network_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSERVICELAYOUT: {
        if ("layout/error_service_layout_0".equals(tag)) {
          return new ErrorServiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for error_service_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FIFTEENDAYWEATHERCARD24HOUR: {
        if ("layout/fifteen_day_weather_card_24_hour_0".equals(tag)) {
          return new FifteenDayWeatherCard24HourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fifteen_day_weather_card_24_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_FIFTEENDAYWEATHERCARDSUN: {
        if ("layout/fifteen_day_weather_card_sun_0".equals(tag)) {
          return new FifteenDayWeatherCardSunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fifteen_day_weather_card_sun is invalid. Received: " + tag);
      }
      case  LAYOUT_FIFTEENWEATHERDIALOG: {
        if ("layout/fifteen_weather_dialog_0".equals(tag)) {
          return new FifteenWeatherDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fifteen_weather_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FORECASTDETAILCARDSHORT: {
        if ("layout/forecast_detail_card_short_0".equals(tag)) {
          return new ForecastDetailCardShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for forecast_detail_card_short is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHEALTHWEATHER: {
        if ("layout/fragment_health_weather_0".equals(tag)) {
          return new FragmentHealthWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME2: {
        if ("layout/fragment_home2_0".equals(tag)) {
          return new FragmentHome2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAP: {
        if ("layout/fragment_home_map_0".equals(tag)) {
          return new FragmentHomeMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAPEMPTY: {
        if ("layout/fragment_home_map_empty_0".equals(tag)) {
          return new FragmentHomeMapEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMAPPAGER: {
        if ("layout/fragment_home_map_pager_0".equals(tag)) {
          return new FragmentHomeMapPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_map_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWEATHERPAGERCHILD: {
        if ("layout/fragment_home_weather_pager_child_0".equals(tag)) {
          return new FragmentHomeWeatherPagerChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_weather_pager_child is invalid. Received: " + tag);
      }
      // Number 100, the last case of this chunk. fragment_home_weather_parent and
      // fragment_home_weather_pager_child are told apart only by their full tag strings.
      case  LAYOUT_FRAGMENTHOMEWEATHERPARENT: {
        if ("layout/fragment_home_weather_parent_0".equals(tag)) {
          return new FragmentHomeWeatherParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_weather_parent is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this method; the null returns to getDataBinder
    // unchanged.
    return null;
  }

  /**
   * Handles local numbers 101 to 150, from fragment_mine to realtime_time_weather_message_dialog,
   * with one case per number.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 101. fragment_mine and fragment_mine2 have separate tags, "layout/fragment_mine_0"
      // and "layout/fragment_mine2_0". A view inflated from one layout therefore never passes the
      // other's check, even though one name is a prefix of the other.
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE2: {
        if ("layout/fragment_mine2_0".equals(tag)) {
          return new FragmentMine2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW: {
        if ("layout/fragment_widget_show_0".equals(tag)) {
          return new FragmentWidgetShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW22: {
        if ("layout/fragment_widget_show_22_0".equals(tag)) {
          return new FragmentWidgetShow22BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_22 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW42CLOCK: {
        if ("layout/fragment_widget_show_42_clock_0".equals(tag)) {
          return new FragmentWidgetShow42ClockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_42_clock is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW42DAYS: {
        if ("layout/fragment_widget_show_42_days_0".equals(tag)) {
          return new FragmentWidgetShow42DaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_42_days is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW42HOUR: {
        if ("layout/fragment_widget_show_42_hour_0".equals(tag)) {
          return new FragmentWidgetShow42HourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_42_hour is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW42TIPS: {
        if ("layout/fragment_widget_show_42_tips_0".equals(tag)) {
          return new FragmentWidgetShow42TipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_42_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIDGETSHOW44: {
        if ("layout/fragment_widget_show_44_0".equals(tag)) {
          return new FragmentWidgetShow44BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_widget_show_44 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDBANNER: {
        if ("layout/home_card_banner_0".equals(tag)) {
          return new HomeCardBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDCATCHER: {
        if ("layout/home_card_catcher_0".equals(tag)) {
          return new HomeCardCatcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_catcher is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDCHARACTERISTICFUNCTION: {
        if ("layout/home_card_characteristic_function_0".equals(tag)) {
          return new HomeCardCharacteristicFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_characteristic_function is invalid. Received: " + tag);
      }
      // The switch does not depend on the order of its cases; only the number picks the branch.
      // These home card cases appear in text order, day15 before day2, matching their constants
      // 113 and 114.
      case  LAYOUT_HOMECARDDAY15: {
        if ("layout/home_card_day15_0".equals(tag)) {
          return new HomeCardDay15BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_day15 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDDAY2: {
        if ("layout/home_card_day2_0".equals(tag)) {
          return new HomeCardDay2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_day2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDDAY3: {
        if ("layout/home_card_day3_0".equals(tag)) {
          return new HomeCardDay3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_day3 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDDAY40: {
        if ("layout/home_card_day40_0".equals(tag)) {
          return new HomeCardDay40BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_day40 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDDAY90V2: {
        if ("layout/home_card_day90_v2_0".equals(tag)) {
          return new HomeCardDay90V2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_day90_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDEXCEPTION: {
        if ("layout/home_card_exception_0".equals(tag)) {
          return new HomeCardExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDHISTORYTODAY: {
        if ("layout/home_card_history_today_0".equals(tag)) {
          return new HomeCardHistoryTodayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_history_today is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDHISTORYWEATHER: {
        if ("layout/home_card_history_weather_0".equals(tag)) {
          return new HomeCardHistoryWeatherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_history_weather is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDLIVING: {
        if ("layout/home_card_living_0".equals(tag)) {
          return new HomeCardLivingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_living is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDLIVINGPAGE: {
        if ("layout/home_card_living_page_0".equals(tag)) {
          return new HomeCardLivingPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_living_page is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDREALTIME: {
        if ("layout/home_card_realtime_0".equals(tag)) {
          return new HomeCardRealtimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_realtime is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDREALTIMENEW: {
        if ("layout/home_card_realtime_new_0".equals(tag)) {
          return new HomeCardRealtimeNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_realtime_new is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDSHORT: {
        if ("layout/home_card_short_0".equals(tag)) {
          return new HomeCardShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_short is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDTIPS: {
        if ("layout/home_card_tips_0".equals(tag)) {
          return new HomeCardTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDTIPSMAP: {
        if ("layout/home_card_tips_map_0".equals(tag)) {
          return new HomeCardTipsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_tips_map is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMECARDTWENTYFOURHOURS: {
        if ("layout/home_card_twenty_four_hours_0".equals(tag)) {
          return new HomeCardTwentyFourHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_card_twenty_four_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEEMPTYDATA: {
        if ("layout/home_empty_data_0".equals(tag)) {
          return new HomeEmptyDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_empty_data is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEINDEXCARD: {
        if ("layout/home_index_card_0".equals(tag)) {
          return new HomeIndexCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_index_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARDDAY15LIST: {
        if ("layout/item_card_day15_list_0".equals(tag)) {
          return new ItemCardDay15ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_card_day15_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYCOLLECT: {
        if ("layout/item_city_collect_0".equals(tag)) {
          return new ItemCityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_collect is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCITYLOCATION: {
        if ("layout/item_city_location_0".equals(tag)) {
          return new ItemCityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_city_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME24HOURFORECAST: {
        if ("layout/item_home_24hour_forecast_0".equals(tag)) {
          return new ItemHome24hourForecastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_24hour_forecast is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXCEPTION: {
        if ("layout/item_home_exception_0".equals(tag)) {
          return new ItemHomeExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMITEMDISASTER: {
        if ("layout/item_item_disaster_0".equals(tag)) {
          return new ItemItemDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_item_disaster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTRACKINGDISASTERLAYOUT: {
        if ("layout/item_tracking_disaster_layout_0".equals(tag)) {
          return new ItemTrackingDisasterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tracking_disaster_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEO: {
        if ("layout/item_video_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARBOOKEXCEPTION: {
        if ("layout/item_yearbook_exception_0".equals(tag)) {
          return new ItemYearbookExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yearbook_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARBOOKEXCEPTIONLIST: {
        if ("layout/item_yearbook_exception_list_0".equals(tag)) {
          return new ItemYearbookExceptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yearbook_exception_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYEARBOOKTEMPMIN: {
        if ("layout/item_yearbook_temp_min_0".equals(tag)) {
          return new ItemYearbookTempMinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yearbook_temp_min is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTAITOPCONTENT: {
        if ("layout/layout_ai_top_content_0".equals(tag)) {
          return new LayoutAiTopContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ai_top_content is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINVITEICON: {
        if ("layout/layout_invite_icon_0".equals(tag)) {
          return new LayoutInviteIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_invite_icon is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTKEYVALUE: {
        if ("layout/layout_key_value_0".equals(tag)) {
          return new LayoutKeyValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMELINE: {
        if ("layout/layout_time_line_0".equals(tag)) {
          return new LayoutTimeLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_line is invalid. Received: " + tag);
      }
      case  LAYOUT_LONDINGWEI: {
        if ("layout/lon_dingwei_0".equals(tag)) {
          return new LonDingweiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lon_dingwei is invalid. Received: " + tag);
      }
      case  LAYOUT_OPENPERMISSIONDELOG: {
        if ("layout/open_permission_delog_0".equals(tag)) {
          return new OpenPermissionDelogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for open_permission_delog is invalid. Received: " + tag);
      }
      case  LAYOUT_POPULARCITIESITEM: {
        if ("layout/popular_cities_item_0".equals(tag)) {
          return new PopularCitiesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popular_cities_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPTOASTLAYOUT: {
        if ("layout/popup_toast_layout_0".equals(tag)) {
          return new PopupToastLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_toast_layout is invalid. Received: " + tag);
      }
      // Number 150, the last case reachable in this method. Every number from 101 to 150 has a
      // case here.
      case  LAYOUT_REALTIMETIMEWEATHERMESSAGEDIALOG: {
        if ("layout/realtime_time_weather_message_dialog_0".equals(tag)) {
          return new RealtimeTimeWeatherMessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_time_weather_message_dialog is invalid. Received: " + tag);
      }
    }
    // As in the other chunk methods, this null is returned only for a number without a case here.
    return null;
  }

  /**
   * Handles local numbers 151 to 173, the remainder after three full chunks of fifty. It is the
   * only chunk with fewer than 50 cases, 23 in all, which leaves room for later layouts up to
   * number 200.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 151 is the first realtime weather detail card. Its ten siblings follow in order
      // through 161, each checked against its own tag.
      case  LAYOUT_REALTIMEWEATHERDETAILCARDAIRQUALITY: {
        if ("layout/realtime_weather_detail_card_air_quality_0".equals(tag)) {
          return new RealtimeWeatherDetailCardAirQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_air_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDAIRVISIBILITY: {
        if ("layout/realtime_weather_detail_card_air_visibility_0".equals(tag)) {
          return new RealtimeWeatherDetailCardAirVisibilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_air_visibility is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDBODYTEMP: {
        if ("layout/realtime_weather_detail_card_body_temp_0".equals(tag)) {
          return new RealtimeWeatherDetailCardBodyTempBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_body_temp is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDHUMIDITY: {
        if ("layout/realtime_weather_detail_card_humidity_0".equals(tag)) {
          return new RealtimeWeatherDetailCardHumidityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_humidity is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDPRESSURE: {
        if ("layout/realtime_weather_detail_card_pressure_0".equals(tag)) {
          return new RealtimeWeatherDetailCardPressureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_pressure is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDRAIN: {
        if ("layout/realtime_weather_detail_card_rain_0".equals(tag)) {
          return new RealtimeWeatherDetailCardRainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_rain is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDRECORDER: {
        if ("layout/realtime_weather_detail_card_recorder_0".equals(tag)) {
          return new RealtimeWeatherDetailCardRecorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_recorder is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDSUN: {
        if ("layout/realtime_weather_detail_card_sun_0".equals(tag)) {
          return new RealtimeWeatherDetailCardSunBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_sun is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDTEMPCHANGE: {
        if ("layout/realtime_weather_detail_card_temp_change_0".equals(tag)) {
          return new RealtimeWeatherDetailCardTempChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_temp_change is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDUR: {
        if ("layout/realtime_weather_detail_card_ur_0".equals(tag)) {
          return new RealtimeWeatherDetailCardUrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_ur is invalid. Received: " + tag);
      }
      case  LAYOUT_REALTIMEWEATHERDETAILCARDWIND: {
        if ("layout/realtime_weather_detail_card_wind_0".equals(tag)) {
          return new RealtimeWeatherDetailCardWindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for realtime_weather_detail_card_wind is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDVIDEOLOADFAILDIALOG: {
        if ("layout/reward_video_load_fail_dialog_0".equals(tag)) {
          return new RewardVideoLoadFailDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_video_load_fail_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REWARDVIDEOLOADFAILSEND: {
        if ("layout/reward_video_load_fail_send_0".equals(tag)) {
          return new RewardVideoLoadFailSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reward_video_load_fail_send is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEMENUITEM: {
        if ("layout/swipemenu_item_0".equals(tag)) {
          return new SwipemenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipemenu_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SWIPEMENUITEMBAK: {
        if ("layout/swipemenu_item_bak_0".equals(tag)) {
          return new SwipemenuItemBakBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipemenu_item_bak is invalid. Received: " + tag);
      }
      case  LAYOUT_TABDISASTER: {
        if ("layout/tab_disaster_0".equals(tag)) {
          return new TabDisasterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_disaster is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWYEARBOOKLAYOUT: {
        if ("layout/view_yearbook_layout_0".equals(tag)) {
          return new ViewYearbookLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_yearbook_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERVIEW4: {
        if ("layout/viewpager_view4_0".equals(tag)) {
          return new ViewpagerView4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_view4 is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAGERVIEWNEW: {
        if ("layout/viewpager_view_new_0".equals(tag)) {
          return new ViewpagerViewNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for viewpager_view_new is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETGUIDEVIEW0: {
        if ("layout/widget_guide_view0_0".equals(tag)) {
          return new WidgetGuideView0BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_guide_view0 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETGUIDEVIEW1: {
        if ("layout/widget_guide_view1_0".equals(tag)) {
          return new WidgetGuideView1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_guide_view1 is invalid. Received: " + tag);
      }
      case  LAYOUT_WIDGETGUIDEVIEW2: {
        if ("layout/widget_guide_view2_0".equals(tag)) {
          return new WidgetGuideView2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_guide_view2 is invalid. Received: " + tag);
      }
      // Number 173, the highest number and the last case in any chunk. A layout numbered 174 would
      // need its case added after this one.
      case  LAYOUT_WIDGETGUIDEVIEW3: {
        if ("layout/widget_guide_view3_0".equals(tag)) {
          return new WidgetGuideView3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for widget_guide_view3 is invalid. Received: " + tag);
      }
    }
    // Reached only for a number without a case here. From getDataBinder that means nothing outside
    // 151 to 173 is ever sent to this method.
    return null;
  }

  /**
   * Builds the binding for one root view. The path runs from R.layout id to local number, then a
   * tag presence check, then the chunk choice, then the case that compares the tag and constructs
   * the binding. The result is a new binding on success; null when the layout is not one of the
   * 173 known here; RuntimeException when the view has no tag; IllegalArgumentException when the
   * tag belongs to another layout. Example: R.layout.home_card_day15 gives 113, and (113 - 1) / 50
   * = 2, so internalGetViewDataBinding2 checks "layout/home_card_day15_0" and returns a
   * HomeCardDay15BindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An R.layout id missing from the table yields 0, SparseIntArray's default for absent keys,
    // rather than an exception. That includes ids handled by the mappers returned from
    // collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers stand for mapped layouts. For 0 the view is never touched, so an
    // unknown layout id returns null even when the view is null or has no tag.
    if(localizedLayoutId > 0) {
      // The tag is read once and handed to the chunk method, which does the comparison. The view
      // goes along too, because the binding constructor needs it. A null view would throw
      // NullPointerException here, but only for a known layout id.
      final Object tag = view.getTag();
      // Checked before the chunk is chosen, so a missing tag fails with the same RuntimeException
      // for every layout, before any case compares strings.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the chunk: 1 to 50 give 0, 51 to 100 give 1, 101 to 150 give
      // 2, and 151 to 173 give 3. Worked cases: 50 gives 49 / 50 = 0, 51 gives 50 / 50 = 1, and
      // error_layout's 87 gives 86 / 50 = 1. Subtracting 1 first keeps 50, 100 and 150 in the
      // lower chunk. Without it, 50 / 50 = 1 would send number 50 to a method with no case for it.
      int offset = (localizedLayoutId - 1) / 50;
      // There is no default branch. An offset with no matching branch falls out of the switch to
      // the final return null.
      switch(offset) {
        case 0: {
          // Each branch returns whatever its chunk method produces, whether a binding or null, and
          // an exception thrown there propagates unchanged.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the local number is 0, meaning an unknown layout id, and for any offset above
    // 3.
    return null;
  }

  /**
   * Builds a binding from several root views, which only error_layout supports here. The array
   * must be non-null and non-empty, and its first view must carry the tag. Every other mapped
   * layout id skips the switch and returns null, so a caller passing an array for another layout
   * gets null rather than an exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the table lookup, so a null or empty array returns null even for
    // error_layout. It also guarantees that views[0] below exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view overload. Here the number serves directly as the
    // switch key, with no chunk dispatch, because only one layout has a case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. Tags on later views in the array are not examined, so
      // they may be null or anything else without affecting this check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only LAYOUT_ERRORLAYOUT (87) has a case. Any other positive number skips the switch and
      // reaches the final return null.
      switch(localizedLayoutId) {
        case LAYOUT_ERRORLAYOUT: {
          if ("layout/error_layout_0".equals(tag)) {
            // The constructor receives the same array object the caller passed in, not the
            // one-element wrapper built on the single-view path.
            return new ErrorLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for error_layout is invalid. Received: " + tag);
        }
      }
    }
    // Returned for a known layout other than error_layout, and for an unknown layout id whose
    // number is 0. A null or empty array already returned earlier.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/home_card_day15_0" to
   * R.layout.home_card_day15. The result is a resource id, not a local number, so it can be passed
   * straight to getDataBinder as its layoutId, which translates it again to 113. A return of 0
   * means the tag names no layout of this mapper.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the holder class is touched, so a null query does not trigger
    // InnerLayoutIdLookup's initialization.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that class and fills its map,
    // following Java's rule that a class is initialized on first use of its static field. Until
    // getLayoutId is called with a non-null tag, the 173 strings are not put anywhere. The lookup
    // is exact string matching, so "layout/home_card_day15_1" or differently cased text finds
    // nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which becomes 0 here. A found Integer is unboxed to the resource
    // id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 3 give "_all", "res",
   * "rootBg" and "skin". Any other id, negative or above 3, gives null, which is SparseArray.get's
   * result for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its four entries. The key is an int,
    // so no null check is involved.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists three further mappers, from the androidx base adapters package, com.chad.library and
   * me.hgj.jetpackmvvm. A caller that combines mappers can then resolve layouts and variable ids
   * this class does not hold; for those, this class's own lookups return null or 0. Each call
   * builds a new list and new mapper instances, and nothing is kept between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three adds below, so the list never grows. The order of the adds is
    // the order callers see.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table for convertBrIdToString. As a nested class with its own static initializer, it
   * is filled on first use rather than when DataBinderMapperImpl itself is initialized.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 4 matches the four puts. The keys are consecutive ints starting at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all". Unlike in INTERNAL_LAYOUT_ID_LOOKUP, 0 is a real key here, so
      // convertBrIdToString(0) returns a name rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "res");
      sKeys.put(2, "rootBg");
      // Id 3 is the highest key. convertBrIdToString(4) and above return null.
      sKeys.put(3, "skin");
    }
  }

  /**
   * Holds the tag-to-resource map for getLayoutId and, like InnerBrLookup, is built on first use.
   * Its keys use the same "layout/<name>_0" form that the case methods compare against. A tag
   * written by any of the 173 layouts can therefore be traced back to the resource id that
   * getDataBinder expects.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 173 rounds up to a table of 256 buckets. At the default load factor
     * of 0.75 that gives a resize threshold of 192, so the 173 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Values are full R.layout references, the same ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP, so getLayoutId's result translates back through that table.
      // This tag gives R.layout.activity_abnormal_network2, which maps to local number 1, chunk 0.
      sKeys.put("layout/activity_abnormal_network2_0", com.zaldenex.kantian.R.layout.activity_abnormal_network2);
      sKeys.put("layout/activity_about_0", com.zaldenex.kantian.R.layout.activity_about);
      sKeys.put("layout/activity_add_city_0", com.zaldenex.kantian.R.layout.activity_add_city);
      sKeys.put("layout/activity_add_city_temp_0", com.zaldenex.kantian.R.layout.activity_add_city_temp);
      sKeys.put("layout/activity_ai_allergy_warn_detail_0", com.zaldenex.kantian.R.layout.activity_ai_allergy_warn_detail);
      sKeys.put("layout/activity_ai_people_base_edit_0", com.zaldenex.kantian.R.layout.activity_ai_people_base_edit);
      sKeys.put("layout/activity_ai_people_edit_0", com.zaldenex.kantian.R.layout.activity_ai_people_edit);
      sKeys.put("layout/activity_ai_people_manager_0", com.zaldenex.kantian.R.layout.activity_ai_people_manager);
      sKeys.put("layout/activity_ai_upload_manager_0", com.zaldenex.kantian.R.layout.activity_ai_upload_manager);
      sKeys.put("layout/activity_allergy_new_0", com.zaldenex.kantian.R.layout.activity_allergy_new);
      sKeys.put("layout/activity_blue_sky_flame_cloud_0", com.zaldenex.kantian.R.layout.activity_blue_sky_flame_cloud);
      sKeys.put("layout/activity_card_sort_0", com.zaldenex.kantian.R.layout.activity_card_sort);
      sKeys.put("layout/activity_catcher_0", com.zaldenex.kantian.R.layout.activity_catcher);
      sKeys.put("layout/activity_city_manager_0", com.zaldenex.kantian.R.layout.activity_city_manager);
      sKeys.put("layout/activity_curtain_0", com.zaldenex.kantian.R.layout.activity_curtain);
      sKeys.put("layout/activity_disaster_0", com.zaldenex.kantian.R.layout.activity_disaster);
      sKeys.put("layout/activity_exception_0", com.zaldenex.kantian.R.layout.activity_exception);
      sKeys.put("layout/activity_fifteen_day_weather_detail_0", com.zaldenex.kantian.R.layout.activity_fifteen_day_weather_detail);
      sKeys.put("layout/activity_forecast_details_0", com.zaldenex.kantian.R.layout.activity_forecast_details);
      sKeys.put("layout/activity_forecast_details_v2_0", com.zaldenex.kantian.R.layout.activity_forecast_details_v2);
      sKeys.put("layout/activity_forty_day_temp_v2_0", com.zaldenex.kantian.R.layout.activity_forty_day_temp_v2);
      sKeys.put("layout/activity_h_90_day_chat_0", com.zaldenex.kantian.R.layout.activity_h_90_day_chat);
      sKeys.put("layout/activity_health_manager_record_0", com.zaldenex.kantian.R.layout.activity_health_manager_record);
      sKeys.put("layout/activity_health_weather_0", com.zaldenex.kantian.R.layout.activity_health_weather);
      sKeys.put("layout/activity_home_24hour_setting_0", com.zaldenex.kantian.R.layout.activity_home_24hour_setting);
      sKeys.put("layout/activity_home_skin_setting_0", com.zaldenex.kantian.R.layout.activity_home_skin_setting);
      sKeys.put("layout/activity_index_detail_0", com.zaldenex.kantian.R.layout.activity_index_detail);
      sKeys.put("layout/activity_individuation_0", com.zaldenex.kantian.R.layout.activity_individuation);
      sKeys.put("layout/activity_irritability_detail_0", com.zaldenex.kantian.R.layout.activity_irritability_detail);
      sKeys.put("layout/activity_layer_0", com.zaldenex.kantian.R.layout.activity_layer);
      sKeys.put("layout/activity_living_sort_0", com.zaldenex.kantian.R.layout.activity_living_sort);
      sKeys.put("layout/activity_main_new_0", com.zaldenex.kantian.R.layout.activity_main_new);
      sKeys.put("layout/activity_morning_evening_glow_0", com.zaldenex.kantian.R.layout.activity_morning_evening_glow);
      sKeys.put("layout/activity_real_time_weather_detail_0", com.zaldenex.kantian.R.layout.activity_real_time_weather_detail);
      sKeys.put("layout/activity_search_forcast_detail_0", com.zaldenex.kantian.R.layout.activity_search_forcast_detail);
      sKeys.put("layout/activity_search_location_0", com.zaldenex.kantian.R.layout.activity_search_location);
      sKeys.put("layout/activity_super_computer_0", com.zaldenex.kantian.R.layout.activity_super_computer);
      sKeys.put("layout/activity_super_computer_v2_0", com.zaldenex.kantian.R.layout.activity_super_computer_v2);
      sKeys.put("layout/activity_test_location_0", com.zaldenex.kantian.R.layout.activity_test_location);
      sKeys.put("layout/activity_test_push_0", com.zaldenex.kantian.R.layout.activity_test_push);
      sKeys.put("layout/activity_video_player_0", com.zaldenex.kantian.R.layout.activity_video_player);
      sKeys.put("layout/activity_video_tutorial_0", com.zaldenex.kantian.R.layout.activity_video_tutorial);
      sKeys.put("layout/activity_weather_health_ai_0", com.zaldenex.kantian.R.layout.activity_weather_health_ai);
      sKeys.put("layout/activity_weather_sentinel_0", com.zaldenex.kantian.R.layout.activity_weather_sentinel);
      sKeys.put("layout/activity_weather_stytle_0", com.zaldenex.kantian.R.layout.activity_weather_stytle);
      sKeys.put("layout/activity_weather_stytle_info_0", com.zaldenex.kantian.R.layout.activity_weather_stytle_info);
      sKeys.put("layout/activity_welcome_0", com.zaldenex.kantian.R.layout.activity_welcome);
      sKeys.put("layout/activity_widget_add_desc_0", com.zaldenex.kantian.R.layout.activity_widget_add_desc);
      sKeys.put("layout/activity_widget_config_0", com.zaldenex.kantian.R.layout.activity_widget_config);
      sKeys.put("layout/activity_widget_config_bak_0", com.zaldenex.kantian.R.layout.activity_widget_config_bak);
      sKeys.put("layout/activity_widget_guide_0", com.zaldenex.kantian.R.layout.activity_widget_guide);
      sKeys.put("layout/activity_yearbook_0", com.zaldenex.kantian.R.layout.activity_yearbook);
      sKeys.put("layout/activity_yearbook_pager0_0", com.zaldenex.kantian.R.layout.activity_yearbook_pager0);
      sKeys.put("layout/activity_yearbook_pager1_0", com.zaldenex.kantian.R.layout.activity_yearbook_pager1);
      sKeys.put("layout/adapter_inputtips_0", com.zaldenex.kantian.R.layout.adapter_inputtips);
      sKeys.put("layout/adapter_item_fifteen_day_hours_0", com.zaldenex.kantian.R.layout.adapter_item_fifteen_day_hours);
      sKeys.put("layout/card_fifteen_day_date_weather_0", com.zaldenex.kantian.R.layout.card_fifteen_day_date_weather);
      sKeys.put("layout/card_fifteen_day_tide_0", com.zaldenex.kantian.R.layout.card_fifteen_day_tide);
      sKeys.put("layout/card_fifteen_day_weather_all_day_0", com.zaldenex.kantian.R.layout.card_fifteen_day_weather_all_day);
      sKeys.put("layout/card_fifteen_day_weather_calendar_0", com.zaldenex.kantian.R.layout.card_fifteen_day_weather_calendar);
      sKeys.put("layout/card_fifteen_day_weather_moon_0", com.zaldenex.kantian.R.layout.card_fifteen_day_weather_moon);
      sKeys.put("layout/common_dialog_0", com.zaldenex.kantian.R.layout.common_dialog);
      sKeys.put("layout/dialog_add_widget_0", com.zaldenex.kantian.R.layout.dialog_add_widget);
      sKeys.put("layout/dialog_allergy_city_select_0", com.zaldenex.kantian.R.layout.dialog_allergy_city_select);
      sKeys.put("layout/dialog_buy_vip_alert_0", com.zaldenex.kantian.R.layout.dialog_buy_vip_alert);
      sKeys.put("layout/dialog_city_select_0", com.zaldenex.kantian.R.layout.dialog_city_select);
      sKeys.put("layout/dialog_collect_city_0", com.zaldenex.kantian.R.layout.dialog_collect_city);
      sKeys.put("layout/dialog_common_text_0", com.zaldenex.kantian.R.layout.dialog_common_text);
      sKeys.put("layout/dialog_common_text_new_0", com.zaldenex.kantian.R.layout.dialog_common_text_new);
      sKeys.put("layout/dialog_health_city_select_0", com.zaldenex.kantian.R.layout.dialog_health_city_select);
      sKeys.put("layout/dialog_home_type_0", com.zaldenex.kantian.R.layout.dialog_home_type);
      sKeys.put("layout/dialog_location_alert_0", com.zaldenex.kantian.R.layout.dialog_location_alert);
      sKeys.put("layout/dialog_screen_record_0", com.zaldenex.kantian.R.layout.dialog_screen_record);
      sKeys.put("layout/dialog_share_select_0", com.zaldenex.kantian.R.layout.dialog_share_select);
      sKeys.put("layout/dialog_share_video_0", com.zaldenex.kantian.R.layout.dialog_share_video);
      sKeys.put("layout/dialog_storage_alert_0", com.zaldenex.kantian.R.layout.dialog_storage_alert);
      sKeys.put("layout/dialog_time_series_0", com.zaldenex.kantian.R.layout.dialog_time_series);
      sKeys.put("layout/dialog_track_cancel_0", com.zaldenex.kantian.R.layout.dialog_track_cancel);
      sKeys.put("layout/dialog_track_cancel_new_bak_0", com.zaldenex.kantian.R.layout.dialog_track_cancel_new_bak);
      sKeys.put("layout/dialog_track_status_0", com.zaldenex.kantian.R.layout.dialog_track_status);
      sKeys.put("layout/dialog_update_layout_0", com.zaldenex.kantian.R.layout.dialog_update_layout);
      sKeys.put("layout/dialog_vip_expire_days_0", com.zaldenex.kantian.R.layout.dialog_vip_expire_days);
      sKeys.put("layout/dialog_vip_raminder_days_0", com.zaldenex.kantian.R.layout.dialog_vip_raminder_days);
      sKeys.put("layout/dialog_widget_add_desc_0", com.zaldenex.kantian.R.layout.dialog_widget_add_desc);
      sKeys.put("layout/dialog_yearbook_country_0", com.zaldenex.kantian.R.layout.dialog_yearbook_country);
      sKeys.put("layout/dialog_yearbook_local_0", com.zaldenex.kantian.R.layout.dialog_yearbook_local);
      // The error_layout tag resolves like any other here. Its View[] handling matters only later,
      // inside getDataBinder.
      sKeys.put("layout/error_layout_0", com.zaldenex.kantian.R.layout.error_layout);
      sKeys.put("layout/error_network_layout_0", com.zaldenex.kantian.R.layout.error_network_layout);
      sKeys.put("layout/error_service_layout_0", com.zaldenex.kantian.R.layout.error_service_layout);
      sKeys.put("layout/fifteen_day_weather_card_24_hour_0", com.zaldenex.kantian.R.layout.fifteen_day_weather_card_24_hour);
      sKeys.put("layout/fifteen_day_weather_card_sun_0", com.zaldenex.kantian.R.layout.fifteen_day_weather_card_sun);
      sKeys.put("layout/fifteen_weather_dialog_0", com.zaldenex.kantian.R.layout.fifteen_weather_dialog);
      sKeys.put("layout/forecast_detail_card_short_0", com.zaldenex.kantian.R.layout.forecast_detail_card_short);
      sKeys.put("layout/fragment_health_weather_0", com.zaldenex.kantian.R.layout.fragment_health_weather);
      sKeys.put("layout/fragment_home2_0", com.zaldenex.kantian.R.layout.fragment_home2);
      sKeys.put("layout/fragment_home_map_0", com.zaldenex.kantian.R.layout.fragment_home_map);
      sKeys.put("layout/fragment_home_map_empty_0", com.zaldenex.kantian.R.layout.fragment_home_map_empty);
      sKeys.put("layout/fragment_home_map_pager_0", com.zaldenex.kantian.R.layout.fragment_home_map_pager);
      sKeys.put("layout/fragment_home_weather_pager_child_0", com.zaldenex.kantian.R.layout.fragment_home_weather_pager_child);
      sKeys.put("layout/fragment_home_weather_parent_0", com.zaldenex.kantian.R.layout.fragment_home_weather_parent);
      sKeys.put("layout/fragment_mine_0", com.zaldenex.kantian.R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine2_0", com.zaldenex.kantian.R.layout.fragment_mine2);
      sKeys.put("layout/fragment_widget_show_0", com.zaldenex.kantian.R.layout.fragment_widget_show);
      sKeys.put("layout/fragment_widget_show_22_0", com.zaldenex.kantian.R.layout.fragment_widget_show_22);
      sKeys.put("layout/fragment_widget_show_42_clock_0", com.zaldenex.kantian.R.layout.fragment_widget_show_42_clock);
      sKeys.put("layout/fragment_widget_show_42_days_0", com.zaldenex.kantian.R.layout.fragment_widget_show_42_days);
      sKeys.put("layout/fragment_widget_show_42_hour_0", com.zaldenex.kantian.R.layout.fragment_widget_show_42_hour);
      sKeys.put("layout/fragment_widget_show_42_tips_0", com.zaldenex.kantian.R.layout.fragment_widget_show_42_tips);
      sKeys.put("layout/fragment_widget_show_44_0", com.zaldenex.kantian.R.layout.fragment_widget_show_44);
      sKeys.put("layout/home_card_banner_0", com.zaldenex.kantian.R.layout.home_card_banner);
      sKeys.put("layout/home_card_catcher_0", com.zaldenex.kantian.R.layout.home_card_catcher);
      sKeys.put("layout/home_card_characteristic_function_0", com.zaldenex.kantian.R.layout.home_card_characteristic_function);
      sKeys.put("layout/home_card_day15_0", com.zaldenex.kantian.R.layout.home_card_day15);
      sKeys.put("layout/home_card_day2_0", com.zaldenex.kantian.R.layout.home_card_day2);
      sKeys.put("layout/home_card_day3_0", com.zaldenex.kantian.R.layout.home_card_day3);
      sKeys.put("layout/home_card_day40_0", com.zaldenex.kantian.R.layout.home_card_day40);
      sKeys.put("layout/home_card_day90_v2_0", com.zaldenex.kantian.R.layout.home_card_day90_v2);
      sKeys.put("layout/home_card_exception_0", com.zaldenex.kantian.R.layout.home_card_exception);
      sKeys.put("layout/home_card_history_today_0", com.zaldenex.kantian.R.layout.home_card_history_today);
      sKeys.put("layout/home_card_history_weather_0", com.zaldenex.kantian.R.layout.home_card_history_weather);
      sKeys.put("layout/home_card_living_0", com.zaldenex.kantian.R.layout.home_card_living);
      sKeys.put("layout/home_card_living_page_0", com.zaldenex.kantian.R.layout.home_card_living_page);
      sKeys.put("layout/home_card_realtime_0", com.zaldenex.kantian.R.layout.home_card_realtime);
      sKeys.put("layout/home_card_realtime_new_0", com.zaldenex.kantian.R.layout.home_card_realtime_new);
      sKeys.put("layout/home_card_short_0", com.zaldenex.kantian.R.layout.home_card_short);
      sKeys.put("layout/home_card_tips_0", com.zaldenex.kantian.R.layout.home_card_tips);
      sKeys.put("layout/home_card_tips_map_0", com.zaldenex.kantian.R.layout.home_card_tips_map);
      sKeys.put("layout/home_card_twenty_four_hours_0", com.zaldenex.kantian.R.layout.home_card_twenty_four_hours);
      sKeys.put("layout/home_empty_data_0", com.zaldenex.kantian.R.layout.home_empty_data);
      sKeys.put("layout/home_index_card_0", com.zaldenex.kantian.R.layout.home_index_card);
      sKeys.put("layout/item_card_day15_list_0", com.zaldenex.kantian.R.layout.item_card_day15_list);
      sKeys.put("layout/item_city_collect_0", com.zaldenex.kantian.R.layout.item_city_collect);
      sKeys.put("layout/item_city_location_0", com.zaldenex.kantian.R.layout.item_city_location);
      sKeys.put("layout/item_home_24hour_forecast_0", com.zaldenex.kantian.R.layout.item_home_24hour_forecast);
      sKeys.put("layout/item_home_exception_0", com.zaldenex.kantian.R.layout.item_home_exception);
      sKeys.put("layout/item_item_disaster_0", com.zaldenex.kantian.R.layout.item_item_disaster);
      sKeys.put("layout/item_tracking_disaster_layout_0", com.zaldenex.kantian.R.layout.item_tracking_disaster_layout);
      sKeys.put("layout/item_video_0", com.zaldenex.kantian.R.layout.item_video);
      sKeys.put("layout/item_yearbook_exception_0", com.zaldenex.kantian.R.layout.item_yearbook_exception);
      sKeys.put("layout/item_yearbook_exception_list_0", com.zaldenex.kantian.R.layout.item_yearbook_exception_list);
      sKeys.put("layout/item_yearbook_temp_min_0", com.zaldenex.kantian.R.layout.item_yearbook_temp_min);
      sKeys.put("layout/layout_ai_top_content_0", com.zaldenex.kantian.R.layout.layout_ai_top_content);
      sKeys.put("layout/layout_invite_icon_0", com.zaldenex.kantian.R.layout.layout_invite_icon);
      sKeys.put("layout/layout_key_value_0", com.zaldenex.kantian.R.layout.layout_key_value);
      sKeys.put("layout/layout_time_line_0", com.zaldenex.kantian.R.layout.layout_time_line);
      sKeys.put("layout/lon_dingwei_0", com.zaldenex.kantian.R.layout.lon_dingwei);
      sKeys.put("layout/open_permission_delog_0", com.zaldenex.kantian.R.layout.open_permission_delog);
      sKeys.put("layout/popular_cities_item_0", com.zaldenex.kantian.R.layout.popular_cities_item);
      sKeys.put("layout/popup_toast_layout_0", com.zaldenex.kantian.R.layout.popup_toast_layout);
      sKeys.put("layout/realtime_time_weather_message_dialog_0", com.zaldenex.kantian.R.layout.realtime_time_weather_message_dialog);
      sKeys.put("layout/realtime_weather_detail_card_air_quality_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_air_quality);
      sKeys.put("layout/realtime_weather_detail_card_air_visibility_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_air_visibility);
      sKeys.put("layout/realtime_weather_detail_card_body_temp_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_body_temp);
      sKeys.put("layout/realtime_weather_detail_card_humidity_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_humidity);
      sKeys.put("layout/realtime_weather_detail_card_pressure_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_pressure);
      sKeys.put("layout/realtime_weather_detail_card_rain_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_rain);
      sKeys.put("layout/realtime_weather_detail_card_recorder_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_recorder);
      sKeys.put("layout/realtime_weather_detail_card_sun_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_sun);
      sKeys.put("layout/realtime_weather_detail_card_temp_change_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_temp_change);
      sKeys.put("layout/realtime_weather_detail_card_ur_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_ur);
      sKeys.put("layout/realtime_weather_detail_card_wind_0", com.zaldenex.kantian.R.layout.realtime_weather_detail_card_wind);
      sKeys.put("layout/reward_video_load_fail_dialog_0", com.zaldenex.kantian.R.layout.reward_video_load_fail_dialog);
      sKeys.put("layout/reward_video_load_fail_send_0", com.zaldenex.kantian.R.layout.reward_video_load_fail_send);
      sKeys.put("layout/swipemenu_item_0", com.zaldenex.kantian.R.layout.swipemenu_item);
      sKeys.put("layout/swipemenu_item_bak_0", com.zaldenex.kantian.R.layout.swipemenu_item_bak);
      sKeys.put("layout/tab_disaster_0", com.zaldenex.kantian.R.layout.tab_disaster);
      sKeys.put("layout/view_yearbook_layout_0", com.zaldenex.kantian.R.layout.view_yearbook_layout);
      sKeys.put("layout/viewpager_view4_0", com.zaldenex.kantian.R.layout.viewpager_view4);
      sKeys.put("layout/viewpager_view_new_0", com.zaldenex.kantian.R.layout.viewpager_view_new);
      sKeys.put("layout/widget_guide_view0_0", com.zaldenex.kantian.R.layout.widget_guide_view0);
      sKeys.put("layout/widget_guide_view1_0", com.zaldenex.kantian.R.layout.widget_guide_view1);
      sKeys.put("layout/widget_guide_view2_0", com.zaldenex.kantian.R.layout.widget_guide_view2);
      // Last of the 173 entries. A layout added to the other tables but not here still binds
      // through getDataBinder, but getLayoutId returns 0 for its tag.
      sKeys.put("layout/widget_guide_view3_0", com.zaldenex.kantian.R.layout.widget_guide_view3);
    }
  }
}
