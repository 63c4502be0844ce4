/*
 * Resolves layout resources to binding objects for the data-binding library. getLayoutId turns a
 * view tag of the form "layout/<name>_0" into an R.layout id. It switches on the tag's hash and
 * confirms the match with equals, returning 0 when nothing matches. getDataBinder takes such an id
 * and a root view and calls the static bind of the binding class for that layout, returning null
 * for an id it does not know. The View[] overload of getDataBinder returns null for every input,
 * and convertBrIdToString reads names from a one-entry table indexed by BR id.
 */
package android.databinding;

import android.view.View;

/**
 * Package-private, so only code in the android.databinding package can reach it. It has no
 * instance fields, so one instance can serve any number of lookups, and results depend only on
 * arguments and constants.
 */
class DataBinderMapper {
    /**
     * A static final int with a constant initializer is a compile-time constant. Code that reads
     * it gets 17 copied in when it is compiled, not loaded from this class at run time.
     */
    final static int TARGET_MIN_SDK = 17;
    /**
     * Takes nothing and sets nothing; every lookup below works from its parameters alone, so
     * creating a fresh mapper or reusing one gives the same answers.
     */
    public DataBinderMapper() {
    }
    /**
     * Each case passes the same view and component on to the bind method of exactly one binding
     * class and returns what it builds. The argument order flips: this method takes the component
     * first, while each bind call takes the view first, so keep that order when adding a case. An
     * id with no case, such as the 0 that getLayoutId returns for an unknown tag, falls through to
     * null, so callers must check the result before using it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A switch on int needs each R.layout field to be a constant expression, and two labels
        // with the same value would not compile, so one id can never reach two binding classes.
        // This switch and the one in getLayoutId both hold 95 cases. A layout added to only one of
        // them leaves its tag resolving to 0, or to an id that binds to null.
        switch(layoutId) {
                // Worked example: a root view inflated from activity_about_us and passed in with
                // R.layout.activity_about_us comes back as the ActivityAboutUsBinding that bind
                // builds for it. The result is handed out as the base type ViewDataBinding, so
                // callers downcast to reach layout-specific members. Cases run in alphabetical
                // order of layout name, but a switch picks by value, so reordering them changes
                // nothing.
                case  com.zensatro.frame.zhibo.R.layout.activity_about_us:
                    return com.zensatro.frame.zhibo.databinding.ActivityAboutUsBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_accountsecurity:
                    return com.zensatro.frame.zhibo.databinding.ActivityAccountsecurityBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_agree:
                    return com.zensatro.frame.zhibo.databinding.ActivityAgreeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_announce:
                    return com.zensatro.frame.zhibo.databinding.ActivityAnnounceBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_applianchor:
                    return com.zensatro.frame.zhibo.databinding.ActivityApplianchorBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_applyorder:
                    return com.zensatro.frame.zhibo.databinding.ActivityApplyorderBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_attention_my:
                    return com.zensatro.frame.zhibo.databinding.ActivityAttentionMyBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_cc_push_login:
                    return com.zensatro.frame.zhibo.databinding.ActivityCcPushLoginBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_connect_us:
                    return com.zensatro.frame.zhibo.databinding.ActivityConnectUsBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_create_zhibo:
                    return com.zensatro.frame.zhibo.databinding.ActivityCreateZhiboBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_details:
                    return com.zensatro.frame.zhibo.databinding.ActivityDetailsBinding.bind(view, bindingComponent);
                // Each label compares the whole int id. A layout whose name merely looks related
                // to another, like this one and the room-details layout further down, still needs
                // its own case and its own binding class.
                case  com.zensatro.frame.zhibo.R.layout.activity_direct_seeding_room:
                    return com.zensatro.frame.zhibo.databinding.ActivityDirectSeedingRoomBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_feedback:
                    return com.zensatro.frame.zhibo.databinding.ActivityFeedbackBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_focus:
                    return com.zensatro.frame.zhibo.databinding.ActivityFocusBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_fore_show_details:
                    return com.zensatro.frame.zhibo.databinding.ActivityForeShowDetailsBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_fore_show_list:
                    return com.zensatro.frame.zhibo.databinding.ActivityForeShowListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_forget_password:
                    return com.zensatro.frame.zhibo.databinding.ActivityForgetPasswordBinding.bind(view, bindingComponent);
                // activity_get_membership and activity_getcash are separate resources with
                // separate ids. The adjacent case is not a variant of this one, and merging them
                // would bind one layout's view with the other layout's class.
                case  com.zensatro.frame.zhibo.R.layout.activity_get_membership:
                    return com.zensatro.frame.zhibo.databinding.ActivityGetMembershipBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_getcash:
                    return com.zensatro.frame.zhibo.databinding.ActivityGetcashBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_gift_list:
                    return com.zensatro.frame.zhibo.databinding.ActivityGiftListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_guide_page:
                    return com.zensatro.frame.zhibo.databinding.ActivityGuidePageBinding.bind(view, bindingComponent);
                // When the home screen view arrives with R.layout.activity_home, it is bound here.
                // The fragment_home layout further down has its own id and reaches
                // FragmentHomeBinding instead, even though both names end in home.
                case  com.zensatro.frame.zhibo.R.layout.activity_home:
                    return com.zensatro.frame.zhibo.databinding.ActivityHomeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_launcher:
                    return com.zensatro.frame.zhibo.databinding.ActivityLauncherBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_live:
                    return com.zensatro.frame.zhibo.databinding.ActivityLiveBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_login:
                    return com.zensatro.frame.zhibo.databinding.ActivityLoginBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_message_list:
                    return com.zensatro.frame.zhibo.databinding.ActivityMessageListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_my_attention:
                    return com.zensatro.frame.zhibo.databinding.ActivityMyAttentionBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_my_data:
                    return com.zensatro.frame.zhibo.databinding.ActivityMyDataBinding.bind(view, bindingComponent);
                // activity_my_video and activity_mywealth differ only after the my prefix, but the
                // match is on the numeric id, never on the name. Each must be passed in with its
                // own R.layout value to reach its class.
                case  com.zensatro.frame.zhibo.R.layout.activity_my_video:
                    return com.zensatro.frame.zhibo.databinding.ActivityMyVideoBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_mywealth:
                    return com.zensatro.frame.zhibo.databinding.ActivityMywealthBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_new_search:
                    return com.zensatro.frame.zhibo.databinding.ActivityNewSearchBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_payment:
                    return com.zensatro.frame.zhibo.databinding.ActivityPaymentBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_play_back_details:
                    return com.zensatro.frame.zhibo.databinding.ActivityPlayBackDetailsBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_push:
                    return com.zensatro.frame.zhibo.databinding.ActivityPushBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_railer_item:
                    return com.zensatro.frame.zhibo.databinding.ActivityRailerItemBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_ranking_list:
                    return com.zensatro.frame.zhibo.databinding.ActivityRankingListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_recharge:
                    return com.zensatro.frame.zhibo.databinding.ActivityRechargeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_register:
                    return com.zensatro.frame.zhibo.databinding.ActivityRegisterBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_release_fore_show:
                    return com.zensatro.frame.zhibo.databinding.ActivityReleaseForeShowBinding.bind(view, bindingComponent);
                // activity_revise and revise_pn, near the end of this switch, are different
                // layouts. An id from one never selects the other's binding.
                case  com.zensatro.frame.zhibo.R.layout.activity_revise:
                    return com.zensatro.frame.zhibo.databinding.ActivityReviseBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_room_details:
                    return com.zensatro.frame.zhibo.databinding.ActivityRoomDetailsBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_save:
                    return com.zensatro.frame.zhibo.databinding.ActivitySaveBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_search:
                    return com.zensatro.frame.zhibo.databinding.ActivitySearchBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_setting:
                    return com.zensatro.frame.zhibo.databinding.ActivitySettingBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_tixian:
                    return com.zensatro.frame.zhibo.databinding.ActivityTixianBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_video_live:
                    return com.zensatro.frame.zhibo.databinding.ActivityVideoLiveBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_video_product:
                    return com.zensatro.frame.zhibo.databinding.ActivityVideoProductBinding.bind(view, bindingComponent);
                // activity_web and activity_web_home are two ids. Passing
                // R.layout.activity_web_home reaches ActivityWebHomeBinding below and never this
                // case, because no label matches by prefix.
                case  com.zensatro.frame.zhibo.R.layout.activity_web:
                    return com.zensatro.frame.zhibo.databinding.ActivityWebBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_web_home:
                    return com.zensatro.frame.zhibo.databinding.ActivityWebHomeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_zhibo_list:
                    return com.zensatro.frame.zhibo.databinding.ActivityZhiboListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.activity_zhubo_details:
                    return com.zensatro.frame.zhibo.databinding.ActivityZhuboDetailsBinding.bind(view, bindingComponent);
                // The activity_ group ends above; the remaining cases cover a shared title view,
                // fragments, list and grid items, popups and stream-control panels. They are bound
                // the same way: one bind call taking the given view and component.
                case  com.zensatro.frame.zhibo.R.layout.base_title_view:
                    return com.zensatro.frame.zhibo.databinding.BaseTitleViewBinding.bind(view, bindingComponent);
                // Fragment layouts are bound exactly like activity layouts. Which host inflated
                // the view does not matter here, only the id passed in with it.
                case  com.zensatro.frame.zhibo.R.layout.fragment_fore_show_list:
                    return com.zensatro.frame.zhibo.databinding.FragmentForeShowListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.fragment_home:
                    return com.zensatro.frame.zhibo.databinding.FragmentHomeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.fragment_hot_broadcast:
                    return com.zensatro.frame.zhibo.databinding.FragmentHotBroadcastBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.fragment_my:
                    return com.zensatro.frame.zhibo.databinding.FragmentMyBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.fragment_room:
                    return com.zensatro.frame.zhibo.databinding.FragmentRoomBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.fragment_zhubo:
                    return com.zensatro.frame.zhibo.databinding.FragmentZhuboBinding.bind(view, bindingComponent);
                // Item layouts are typically inflated once per row or cell. Each such view needs
                // its own call here with the item's layout id, and each call returns a separate
                // binding object for that one view.
                case  com.zensatro.frame.zhibo.R.layout.item_appointment_list:
                    return com.zensatro.frame.zhibo.databinding.ItemAppointmentListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_focus:
                    return com.zensatro.frame.zhibo.databinding.ItemFocusBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_gift_list:
                    return com.zensatro.frame.zhibo.databinding.ItemGiftListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_recharge:
                    return com.zensatro.frame.zhibo.databinding.ItemGridRechargeBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_room:
                    return com.zensatro.frame.zhibo.databinding.ItemGridRoomBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_search_video_list:
                    return com.zensatro.frame.zhibo.databinding.ItemGridSearchVideoListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_video_play:
                    return com.zensatro.frame.zhibo.databinding.ItemGridVideoPlayBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_zhibo:
                    return com.zensatro.frame.zhibo.databinding.ItemGridZhiboBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_zhibo_list:
                    return com.zensatro.frame.zhibo.databinding.ItemGridZhiboListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_zhubo:
                    return com.zensatro.frame.zhibo.databinding.ItemGridZhuboBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_grid_zhubo_video:
                    return com.zensatro.frame.zhibo.databinding.ItemGridZhuboVideoBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_detail:
                    return com.zensatro.frame.zhibo.databinding.ItemListDetailBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_fore_show:
                    return com.zensatro.frame.zhibo.databinding.ItemListForeShowBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_fore_show_list:
                    return com.zensatro.frame.zhibo.databinding.ItemListForeShowListBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_history:
                    return com.zensatro.frame.zhibo.databinding.ItemListHistoryBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_membership:
                    return com.zensatro.frame.zhibo.databinding.ItemListMembershipBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_my:
                    return com.zensatro.frame.zhibo.databinding.ItemListMyBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_my_fans:
                    return com.zensatro.frame.zhibo.databinding.ItemListMyFansBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_rank:
                    return com.zensatro.frame.zhibo.databinding.ItemListRankBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_search_history:
                    return com.zensatro.frame.zhibo.databinding.ItemListSearchHistoryBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_table:
                    return com.zensatro.frame.zhibo.databinding.ItemListTableBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_user:
                    return com.zensatro.frame.zhibo.databinding.ItemListUserBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_list_video_product:
                    return com.zensatro.frame.zhibo.databinding.ItemListVideoProductBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.item_my_video:
                    return com.zensatro.frame.zhibo.databinding.ItemMyVideoBinding.bind(view, bindingComponent);
                // not_access_view is bound through the same path as every other layout. Nothing in
                // this method treats it differently from a screen layout.
                case  com.zensatro.frame.zhibo.R.layout.not_access_view:
                    return com.zensatro.frame.zhibo.databinding.NotAccessViewBinding.bind(view, bindingComponent);
                // Popup layouts start here. Each popup's root view is bound on its own, so a
                // popup's binding is separate from that of the screen that shows it.
                case  com.zensatro.frame.zhibo.R.layout.popup_info_layout:
                    return com.zensatro.frame.zhibo.databinding.PopupInfoLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.popup_menu_layout:
                    return com.zensatro.frame.zhibo.databinding.PopupMenuLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.popup_pay_layout:
                    return com.zensatro.frame.zhibo.databinding.PopupPayLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.popup_post_room:
                    return com.zensatro.frame.zhibo.databinding.PopupPostRoomBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.popup_share_layout:
                    return com.zensatro.frame.zhibo.databinding.PopupShareLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.popup_updata_layout:
                    return com.zensatro.frame.zhibo.databinding.PopupUpdataLayoutBinding.bind(view, bindingComponent);
                // The push_ layouts differ from activity_push above only in name. Each has its own
                // id and binding class, so binding one panel never returns the screen's binding.
                case  com.zensatro.frame.zhibo.R.layout.push_beautiful_setting_layout:
                    return com.zensatro.frame.zhibo.databinding.PushBeautifulSettingLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.push_handle_layout:
                    return com.zensatro.frame.zhibo.databinding.PushHandleLayoutBinding.bind(view, bindingComponent);
                case  com.zensatro.frame.zhibo.R.layout.push_volume_setting_layout:
                    return com.zensatro.frame.zhibo.databinding.PushVolumeSettingLayoutBinding.bind(view, bindingComponent);
                // replay_player_layout follows the same bind call pattern as the rest; the view
                // passed in must be a root inflated from this layout for bind to find the views it
                // expects.
                case  com.zensatro.frame.zhibo.R.layout.replay_player_layout:
                    return com.zensatro.frame.zhibo.databinding.ReplayPlayerLayoutBinding.bind(view, bindingComponent);
                // revise_pn is its own layout with RevisePnBinding. An id for activity_revise
                // never reaches this case, and this id never reaches ActivityReviseBinding.
                case  com.zensatro.frame.zhibo.R.layout.revise_pn:
                    return com.zensatro.frame.zhibo.databinding.RevisePnBinding.bind(view, bindingComponent);
                // Last of the 95 cases. An id past this point has no binding class in this mapper.
                case  com.zensatro.frame.zhibo.R.layout.title_bar_layout:
                    return com.zensatro.frame.zhibo.databinding.TitleBarLayoutBinding.bind(view, bindingComponent);
        }
        // Reached only when no case matched. There is no default label, so an unknown id,
        // including 0, gives null rather than an exception.
        return null;
    }
    /**
     * Overload for bindings made over several root views. It ignores all three arguments and
     * returns null, so none of the layouts above can be bound from an array of roots through this
     * mapper. A null or empty array gives the same null.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }
    /**
     * Maps a view tag back to its layout id. A tag matches only as a whole and case-sensitively
     * against one of the strings below, each built as "layout/" plus a layout name plus "_0". Any
     * other tag yields 0, including one with another numeric suffix, a leading or trailing space,
     * or different letter case.
     */
    int getLayoutId(String tag) {
        // Checked before hashCode, which would throw NullPointerException on a null tag. A missing
        // tag thus gives the same 0 as an unknown one, and passing that on to getDataBinder yields
        // null.
        if (tag == null) {
            return 0;
        }
        // Hashing once lets the switch jump to a single candidate case instead of comparing the
        // tag with all 95 strings. The hash only narrows the choice to one case; the equals check
        // inside that case decides the match.
        final int code = tag.hashCode();
        // Each label is the String.hashCode value of the string checked in its case, and labels
        // run in ascending order, which has no effect on lookup. A new layout needs a case whose
        // label equals the hash of its new tag string. If two tags shared a hash, they would have
        // to share one case with two equals checks, since duplicate labels do not compile.
        switch(code) {
            // Worked example: the tag "layout/activity_railer_item_0" reaches this case by its
            // hash, passes equals and returns R.layout.activity_railer_item. Any other string with
            // the same hash also lands here, fails equals and breaks out to the final return of 0.
            case -2108857895: {
                if(tag.equals("layout/activity_railer_item_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_railer_item;
                }
                // Break, not return: on a failed equals the switch is left without falling into
                // the next case, so control ends at the return 0 below.
                break;
            }
            case -2067739293: {
                if(tag.equals("layout/activity_recharge_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_recharge;
                }
                break;
            }
            case -2053808509: {
                if(tag.equals("layout/popup_menu_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_menu_layout;
                }
                break;
            }
            case -1926792539: {
                if(tag.equals("layout/activity_announce_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_announce;
                }
                break;
            }
            case -1878615648: {
                if(tag.equals("layout/item_my_video_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_my_video;
                }
                break;
            }
            case -1743898798: {
                if(tag.equals("layout/activity_message_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_message_list;
                }
                break;
            }
            case -1732361941: {
                if(tag.equals("layout/item_list_history_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_history;
                }
                break;
            }
            case -1714106600: {
                if(tag.equals("layout/item_grid_zhibo_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_zhibo_list;
                }
                break;
            }
            case -1678203185: {
                if(tag.equals("layout/activity_getcash_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_getcash;
                }
                break;
            }
            // Worked example: "layout/fragment_my_0" returns R.layout.fragment_my.
            // "layout/fragment_my_1" hashes differently, so it either finds no label or fails
            // equals in whichever case its hash hits, and yields 0 either way.
            case -1676979001: {
                if(tag.equals("layout/fragment_my_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_my;
                }
                break;
            }
            case -1676728429: {
                if(tag.equals("layout/popup_post_room_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_post_room;
                }
                break;
            }
            // The match is exact, so "layout/item_list_my_fans_0" never counts as item_list_my
            // just because one name begins with the other. It reaches its own case further down by
            // its own hash.
            case -1665425225: {
                if(tag.equals("layout/item_list_my_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_my;
                }
                break;
            }
            case -1651587623: {
                if(tag.equals("layout/activity_fore_show_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_fore_show_list;
                }
                break;
            }
            // Same exact-match rule for activity_web and activity_web_home. The longer tag has its
            // own case further down; neither string is a prefix match for the other.
            case -1639551398: {
                if(tag.equals("layout/activity_web_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_web;
                }
                break;
            }
            case -1633964645: {
                if(tag.equals("layout/fragment_zhubo_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_zhubo;
                }
                break;
            }
            case -1628840334: {
                if(tag.equals("layout/activity_agree_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_agree;
                }
                break;
            }
            // A tag for not_access_view resolves like any screen tag. Once the id is found,
            // getDataBinder binds it through the same path as every other layout.
            case -1571768256: {
                if(tag.equals("layout/not_access_view_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.not_access_view;
                }
                break;
            }
            case -1507871917: {
                if(tag.equals("layout/activity_gift_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_gift_list;
                }
                break;
            }
            case -1499625820: {
                if(tag.equals("layout/activity_my_video_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_my_video;
                }
                break;
            }
            case -1426247207: {
                if(tag.equals("layout/activity_applianchor_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_applianchor;
                }
                break;
            }
            case -1415457457: {
                if(tag.equals("layout/item_grid_zhubo_video_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_zhubo_video;
                }
                break;
            }
            case -1398886442: {
                if(tag.equals("layout/activity_setting_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_setting;
                }
                break;
            }
            case -1393406685: {
                if(tag.equals("layout/activity_new_search_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_new_search;
                }
                break;
            }
            case -1356980040: {
                if(tag.equals("layout/fragment_fore_show_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_fore_show_list;
                }
                break;
            }
            case -1343629292: {
                if(tag.equals("layout/popup_info_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_info_layout;
                }
                break;
            }
            case -1270618722: {
                if(tag.equals("layout/activity_focus_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_focus;
                }
                break;
            }
            case -1115993926: {
                if(tag.equals("layout/fragment_home_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_home;
                }
                break;
            }
            case -1099109335: {
                if(tag.equals("layout/activity_attention_my_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_attention_my;
                }
                break;
            }
            case -1087017549: {
                if(tag.equals("layout/activity_accountsecurity_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_accountsecurity;
                }
                break;
            }
            case -1049847890: {
                if(tag.equals("layout/activity_release_fore_show_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_release_fore_show;
                }
                break;
            }
            case -1048604854: {
                if(tag.equals("layout/item_list_my_fans_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_my_fans;
                }
                break;
            }
            case -1047810508: {
                if(tag.equals("layout/activity_revise_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_revise;
                }
                break;
            }
            case -910676482: {
                if(tag.equals("layout/item_grid_room_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_room;
                }
                break;
            }
            case -898296632: {
                if(tag.equals("layout/item_list_search_history_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_search_history;
                }
                break;
            }
            case -878808084: {
                if(tag.equals("layout/activity_video_live_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_video_live;
                }
                break;
            }
            case -829635146: {
                if(tag.equals("layout/fragment_room_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_room;
                }
                break;
            }
            case -750749035: {
                if(tag.equals("layout/activity_mywealth_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_mywealth;
                }
                break;
            }
            case -600875192: {
                if(tag.equals("layout/activity_details_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_details;
                }
                break;
            }
            case -570615645: {
                if(tag.equals("layout/activity_my_data_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_my_data;
                }
                break;
            }
            // revise_pn and activity_revise resolve through separate cases to separate ids. A tag
            // naming one never returns the other's id.
            case -532408911: {
                if(tag.equals("layout/revise_pn_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.revise_pn;
                }
                break;
            }
            case -509689807: {
                if(tag.equals("layout/activity_video_product_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_video_product;
                }
                break;
            }
            case -489825738: {
                if(tag.equals("layout/item_appointment_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_appointment_list;
                }
                break;
            }
            case -481978221: {
                if(tag.equals("layout/title_bar_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.title_bar_layout;
                }
                break;
            }
            case -449718669: {
                if(tag.equals("layout/popup_share_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_share_layout;
                }
                break;
            }
            case -427813854: {
                if(tag.equals("layout/item_focus_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_focus;
                }
                break;
            }
            case -371654697: {
                if(tag.equals("layout/item_gift_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_gift_list;
                }
                break;
            }
            case -270255459: {
                if(tag.equals("layout/activity_zhubo_details_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_zhubo_details;
                }
                break;
            }
            case -237232145: {
                if(tag.equals("layout/activity_login_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_login;
                }
                break;
            }
            case -232304602: {
                if(tag.equals("layout/replay_player_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.replay_player_layout;
                }
                break;
            }
            case -127624569: {
                if(tag.equals("layout/activity_my_attention_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_my_attention;
                }
                break;
            }
            case -106551229: {
                if(tag.equals("layout/activity_ranking_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_ranking_list;
                }
                break;
            }
            case -99236681: {
                if(tag.equals("layout/item_list_fore_show_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_fore_show;
                }
                break;
            }
            case -48388055: {
                if(tag.equals("layout/activity_fore_show_details_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_fore_show_details;
                }
                break;
            }
            case -36644580: {
                if(tag.equals("layout/item_list_detail_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_detail;
                }
                break;
            }
            case -34728008: {
                if(tag.equals("layout/push_beautiful_setting_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.push_beautiful_setting_layout;
                }
                break;
            }
            // Labels cross from negative to positive here. The hash is a signed 32-bit int, so
            // both signs occur, and the sign says nothing about the layout.
            case 101625572: {
                if(tag.equals("layout/activity_search_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_search;
                }
                break;
            }
            case 135070748: {
                if(tag.equals("layout/activity_launcher_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_launcher;
                }
                break;
            }
            case 137638983: {
                if(tag.equals("layout/item_grid_zhibo_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_zhibo;
                }
                break;
            }
            case 148721235: {
                if(tag.equals("layout/item_grid_zhubo_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_zhubo;
                }
                break;
            }
            case 190283722: {
                if(tag.equals("layout/item_grid_recharge_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_recharge;
                }
                break;
            }
            case 238844609: {
                if(tag.equals("layout/activity_feedback_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_feedback;
                }
                break;
            }
            case 239505627: {
                if(tag.equals("layout/item_grid_video_play_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_video_play;
                }
                break;
            }
            case 293647131: {
                if(tag.equals("layout/activity_home_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_home;
                }
                break;
            }
            case 302063846: {
                if(tag.equals("layout/activity_web_home_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_web_home;
                }
                break;
            }
            case 357603649: {
                if(tag.equals("layout/activity_create_zhibo_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_create_zhibo;
                }
                break;
            }
            case 402890728: {
                if(tag.equals("layout/activity_live_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_live;
                }
                break;
            }
            case 414498291: {
                if(tag.equals("layout/activity_forget_password_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_forget_password;
                }
                break;
            }
            case 528403094: {
                if(tag.equals("layout/activity_push_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_push;
                }
                break;
            }
            case 533837851: {
                if(tag.equals("layout/activity_play_back_details_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_play_back_details;
                }
                break;
            }
            case 595906617: {
                if(tag.equals("layout/activity_save_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_save;
                }
                break;
            }
            case 616277596: {
                if(tag.equals("layout/activity_applyorder_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_applyorder;
                }
                break;
            }
            case 629933224: {
                if(tag.equals("layout/item_list_fore_show_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_fore_show_list;
                }
                break;
            }
            case 631854538: {
                if(tag.equals("layout/popup_pay_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_pay_layout;
                }
                break;
            }
            // base_title_view is resolved here like any other tag. Its id then selects
            // BaseTitleViewBinding in getDataBinder.
            case 754434022: {
                if(tag.equals("layout/base_title_view_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.base_title_view;
                }
                break;
            }
            case 998898319: {
                if(tag.equals("layout/push_volume_setting_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.push_volume_setting_layout;
                }
                break;
            }
            case 1016721240: {
                if(tag.equals("layout/item_grid_search_video_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_grid_search_video_list;
                }
                break;
            }
            case 1018757388: {
                if(tag.equals("layout/activity_about_us_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_about_us;
                }
                break;
            }
            case 1170559049: {
                if(tag.equals("layout/activity_cc_push_login_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_cc_push_login;
                }
                break;
            }
            case 1241020175: {
                if(tag.equals("layout/activity_connect_us_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_connect_us;
                }
                break;
            }
            case 1285668364: {
                if(tag.equals("layout/activity_payment_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_payment;
                }
                break;
            }
            case 1361399653: {
                if(tag.equals("layout/activity_direct_seeding_room_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_direct_seeding_room;
                }
                break;
            }
            case 1427689050: {
                if(tag.equals("layout/activity_room_details_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_room_details;
                }
                break;
            }
            case 1501771995: {
                if(tag.equals("layout/activity_get_membership_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_get_membership;
                }
                break;
            }
            case 1579227761: {
                if(tag.equals("layout/activity_zhibo_list_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_zhibo_list;
                }
                break;
            }
            case 1670647991: {
                if(tag.equals("layout/item_list_rank_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_rank;
                }
                break;
            }
            case 1749588303: {
                if(tag.equals("layout/activity_tixian_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_tixian;
                }
                break;
            }
            case 1769945906: {
                if(tag.equals("layout/push_handle_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.push_handle_layout;
                }
                break;
            }
            case 1772897430: {
                if(tag.equals("layout/item_list_user_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_user;
                }
                break;
            }
            case 1904505494: {
                if(tag.equals("layout/fragment_hot_broadcast_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.fragment_hot_broadcast;
                }
                break;
            }
            case 2013163103: {
                if(tag.equals("layout/activity_register_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_register;
                }
                break;
            }
            // The labels here and in the next case are close in value, but that says nothing about
            // how alike the layouts are. Only equal hashes matter, and the equals check rules out
            // false matches.
            case 2014330465: {
                if(tag.equals("layout/item_list_membership_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_membership;
                }
                break;
            }
            case 2014442341: {
                if(tag.equals("layout/item_list_table_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_table;
                }
                break;
            }
            case 2025782237: {
                if(tag.equals("layout/popup_updata_layout_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.popup_updata_layout;
                }
                break;
            }
            case 2057759618: {
                if(tag.equals("layout/item_list_video_product_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.item_list_video_product;
                }
                break;
            }
            // Last case. A tag whose hash matches none of the labels leaves the switch without
            // running any equals check at all.
            case 2074672942: {
                if(tag.equals("layout/activity_guide_page_0")) {
                    return  com.zensatro.frame.zhibo.R.layout.activity_guide_page;
                }
                break;
            }
        }
        // 0 stands for "not found". Android never assigns 0 as a resource id, so it cannot be
        // mistaken for a real layout, and getDataBinder turns it into null.
        return 0;
    }
    /**
     * Returns the name stored for a BR field id, or null when the id lies outside the table.
     */
    String convertBrIdToString(int id) {
        // The lower bound catches negative ids and the upper bound the end of the array, so no id
        // can raise ArrayIndexOutOfBoundsException. With one key, only id 0 passes: 0 returns
        // "_all", while 1 or -1 returns null.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    /**
     * Nested holder class. The JVM initializes it, and so builds sKeys, the first time sKeys is
     * read, which happens only through convertBrIdToString.
     */
    private static class InnerBrLookup {
        /**
         * The position in the array is the BR id. Index 0 holds "_all", so a name added at index n
         * answers id n only if ids are numbered in the same order as the array.
         */
        static String[] sKeys = new String[]{
            "_all"};
    }
}
