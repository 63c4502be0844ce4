/*
 * Holds app-wide string and number constants with no logic: SharedPreferences keys, server status
 * codes, endpoint paths, share and download addresses, request codes and other keys. Screens pass
 * an endpoint path and a parameter map to OkHttpUtils.doPost, as ZhuBoFragment does with
 * GET_AUTHORS, and compare the returned Status with the codes here. Endpoint paths appear both
 * with and without a leading slash, and each repeats the common/ZhiBoApi prefix in full. Stored
 * data and server routes depend on these exact strings, so changing a value, not just a name,
 * changes behaviour.
 */
package com.zensatro.frame.zhibo.utils;

/**
 * 类描述：常量
 */

public class Constant {

    /**
     * Fixed user-facing text for a failed request.
     */
    public static final String ERROR_2 = "请求失败！";
    /**
     * String forms of booleans, for places that store or compare text rather than boolean values.
     */
    public static final String TRUE = "true";
    public static final String FALSE = "false";

    /**
     * Sent as pagesize in list requests, so the anchor list asks for 10 items per page.
     */
    public static final int PAGE_SIZE = 10;

    //Sp
    public static final String IS_LOGIN = "spf_is_login";
    /**
     * Most preference keys carry the spf_ prefix, but FIRST_JOIN and IN_AUDIT do not. Changing a
     * key string leaves values saved under the old one unread, so existing installs would lose
     * them.
     */
    public static final String IS_FORCE_UPDATE = "spf_is_force_update";
    public static final String HAVE_PAY_PASS = "spf_have_pay_pass";
    public static final String FIRST_JOIN = "first_join";
    public static final String IS_VIP = "spf_is_vip";

    /**
     * Each constant names one stored value, so no two of them may share a string.
     */
    public static final String EASEMOBUSER_ID = "spf_easemobuser_id";
    public static final String EXPIRATION_TIME = "spf_expiration_time";
    public static final String TOKEN = "spf_token";
    public static final String USER_ACCOUNT = "spf_user_account";
    public static final String USER_PASSWORD = "spf_user_password";

    /**
     * More keys of the same spf_ family; ATHOR_CODE keeps that spelling in both its name and its
     * value.
     */
    public static final String COINS = "spf_coins";
    public static final String VERSION_CODE = "spf_version_code";
    public static final String UPDATE_CONTENT = "spf_update_content";
    public static final String CLASS_WEB_URL = "spf_class_web_url";
    public static final String SHOP_WEB_URL = "spf_shop_web_url";
    public static final String START_PAGE_URL = "spf_start_page_url";
    public static final String REAL_NAME = "spf_real_name";
    public static final String SEX = "spf_sex";
    public static final String INTEREST = "spf_interest";
    public static final String ATHOR_CODE = "spf_athor_code";
    public static final String IS_AUTH = "spf_is_auth";
    public static final String PHOTO = "spf_photo";
    public static final String FANS = "spf_fans";
    public static final String USER_IMAGE = "spf_user_image";
    public static final String USER_NAME = "spf_user_name";
    public static final String IN_AUDIT = "in_audit";
    //请求码
    public static final int SUCCEED = 200;
    /**
     * Compared with a reply's Status field; ZhuBoFragment accepts a list only when Status equals
     * SUCCEED and Result is true.
     */
    public static final int TOKEN_INVALID = 400;
    public static final int NOT_RENZHENG = 300;
    public static final int PAY_BALANCE = 310;


    /**
     * Label text for the coin unit.
     */
    public static final String PRICE_UNIT = "金币";


    /**
     * Type codes kept as strings; they share values with MESSAGE_TYPE_JOIN and MESSAGE_TYPE_GIFT,
     * so a comparison against the wrong constant still matches.
     */
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";


    //接口
    public final static String BASE_URL = System.getProperty("zhibo.base_url", "http://203.0.113.10:9005/");

    /**
     * URL_COMMON followed by UPLOAD_IMG spells the same route as UPLOAD_PIC_MOBILE, with a leading
     * slash added.
     */
    public final static String URL_COMMON = "/common/ZhiBoApi";
    public final static String UPLOAD_IMG = "/UploadPicMobile";
    /**
     * A bare file name with no folder part.
     */
    public final static String ICON_LAUNCHER_NAME = "ic_launcher_512.png";

    /**
     * Ends in id= so the caller appends an identifier, for example SHARE_URL + id.
     */
    public final static String SHARE_URL = "http://www.sample-live.example/m/playlive.aspx?id=";
    public final static String APP_DOWNLOAD = "http://app.sample-live.example/download/app.html";
    public final static String APP_LOAD_URL = "http://app.sample-live.example/Apk/app.apk";


    /**
     * Same path as SEND_SMS_CODE; the two constants reach one endpoint and can be used
     * interchangeably.
     */
    public final static String SEND_PHONE_CODE = "common/ZhiBoApi/SendSMSCode";
    //发送验证码
    public static final String SEND_SMS_CODE = "common/ZhiBoApi/SendSMSCode";
    //注册
    public static final String REGISTER = "common/ZhiBoApi/Register";
    //重置密码
    public static final String RESET_PASSWORD = "common/ZhiBoApi/ResetPassWord";
    //获取主播列表 sort：hot人气、coin收益、latest最新
    public static final String GET_AUTHORS = "common/ZhiBoApi/GetAuthors";

    //获取房间
    public static final String GET_ROOMS = "common/ZhiBoApi/GetRooms";
    //获取房间信息
    public static final String GET_ROOM_INFO = "common/ZhiBoApi/GetRoomInfo";
    //上传图片
    public static final String UPLOAD_PIC_MOBILE = "common/ZhiBoApi/UploadPicMobile";
    //创建直播视频
    public static final String CREATE_VIDEO = "common/ZhiBoApi/CreateVideo";
    //直播视频结束
    public static final String VIDEO_END = "common/ZhiBoApi/VideoEnd";
    //主播认证
    public static final String ZHUBO_RENZHENG = "common/ZhiBoApi/MemberAuthor";
    //用户充值
    public static final String RECHARGE = "common/ZhiBoApi/ReCharge";
    //修改密码
    public static final String XIUGAI_MAI = "common/ZhiBoApi/UpdatePassWord";
    //修改支付密码
    public static final String XIGAI_ZHIFU_PSD = "common/ZhiBoApi/UpdatePayPassWord";
    //修改绑定手机号
    public static final String XIGAI_BAND_PHONE = "common/ZhiBoApi/BandNewPhone";
    //修改用户信息
    public static final String UPDATE_USER_INFO = "common/ZhiBoApi/UpdateUserInfo";
    //获取一篇文章详情
    public static final String WARING_RENZHENG = "common/ZhiBoApi/GetArticleInfo";
    //赠送礼物
    public static final String PLAY_ANCHOR = "common/ZhiBoApi/Reward";
    //获取个人中心数据
    public static final String GET_PERSONEAL_INFO = "common/ZhiBoApi/GetMyAuthorInfo";
    //获取个人账户基本信息
    public static final String GET_MEMBER_COINS = "common/ZhiBoApi/GetMemberCoins";
    //获取个人视频
    public static final String GET_MEMBER_VIDEOS = "common/ZhiBoApi/GetMemberVideos";
    //获取主播信息
    public static final String GET_AUTHOR_INFO = "common/ZhiBoApi/GetAuthorInfo";
    //获取主播审核信息
    public static final String GET_INFO_MESSAGE = "common/ZhiBoApi/GetAuthorCheckMsg";
    //获取免费送礼物
    public static final String GET_PRESENTS = "common/ZhiBoApi/GetPresents";
    //获取礼物
    public static final String GET_PRESENT_TOTAL = "common/ZhiBoApi/GetPresentToTal";
    //购买视频
    public static final String BUY_VIDEO = "common/ZhiBoApi/BuyVideo";
    //关注
    public static final String AUTHOR_FOCUS = "common/ZhiBoApi/AuthorFocus";
    //获取认证状态
    public static final String GET_AUTHORE_STATUS = "common/ZhiBoApi/GetAuthoreStatus";
    //互动直播
    public static final String GET_ALL_ROOM = "common/ZhiBoApi/GetAllRoom";
    //首页
    public static final String GET_HOME_PAGE = "common/ZhiBoApi/GetHomePage";
    //搜索首页
    public static final String GET_HOME_PAGE_SEARCH = "common/ZhiBoApi/GetHomePageSearch";
    //搜索主播
    public static final String GET_SEARCH = "common/ZhiBoApi/GetSearch";

    /**
     * The spelling in both the name and the path is kept as it stands; the path must match the
     * route exactly.
     */
    public static final String ON_LOAD_SUCCES = "common/ZhiBoApi/OnLoadSucces";

    //获取守护
    public static final String GET_GUARD = "common/ZhiBoApi/GetGuard";

    public static final String SING_IN = "common/ZhiBoApi/SignIn";

    //获取会员vip时间
    public static final String GET_MENBER_VIP_TIME = "common/ZhiBoApi/GetMemberVipTime";

    //获取创建直播费用
    public static final String CREATE_VIDEO_FEE = "common/ZhiBoApi/GetCreateVideoFee";

    //入驻
    public static final String GET_SETTLED = "common/ZhiBoApi/GetSettled";

    /**
     * Same GetMyTrailers action as MY_BOOK further down, which adds a leading slash.
     */
    public static final String ZHIBO_YUGAO = "common/ZhiBoApi/GetMyTrailers";

    //获取关注的预告
    public static final String GET_MYORDER = "common/ZhiBoApi/GetInterestTrailers";

    //获取预告
    public static final String GET_TRAILERS = "common/ZhiBoApi/GetTrailers";

    //关注预告
    public static final String FOCUS_TRAILER = "common/ZhiBoApi/FocusTrailer";

    //体验过的视频
    public static final String MY_VIDEO = "/common/ZhiBoApi/GetMyVideo";

    //我的关注
    public static final String MY_ZhiBo = "/common/ZhiBoApi/GetInterestAuthors";

    //获取收藏的直播预告
    public static final String MY_BOOK = "/common/ZhiBoApi/GetMyTrailers";
    public static final String GIFT_USER_NAME = "gift_user_name";
    public static final String GIFT_USER_IMAGE = "gift_user_image";
    public static final String GIFT_PROPS_NAME = "gift_props_name";
    public static final String GIFT_PROPS_IMAGE = "gift_props_image";
    public static final String GIFT_PROPS_ID = "gift_props_id";
    public static final String GIFT_NUMBER = "gift_number";
    /**
     * Message type values are the strings 1 and 2, not ints, so compare them with equals.
     */
    public static final String MESSAGE_TYPE_JOIN = "1";
    public static final String MESSAGE_TYPE_GIFT = "2";
    public static final String CUSTOM_MESSAGE_TYPE = "custom_message_type";
    public static final String CUSTOM_MESSAGE_CONTENT = "custom_message_content";
    //创建直播预告
    public static final String CREATE_TRAILER = "common/ZhiBoApi/CreateTrailer";

    //获取加币信息
    public static final String GETCHARGE_DETAILS = "/common/ZhiBoApi/GetChargeDetails";

    //取现记录
    public static final String WITHDRAW_DETAILS = "/common/ZhiBoApi/GetWithDrawDetails";

    //取现
    public static final String WITHDRAW = "/common/ZhiBoApi/WithDraw";
    /**
     * AUTHORVIP, GET_AGREEMENT and AUTOR2 lack the leading slash that the withdraw, feedback and
     * props paths around them have.
     */
    public static final String AUTHORVIP = "common/ZhiBoApi/AuthorVip";

    public static final String GET_AGREEMENT = "common/ZhiBoApi/GetAgreement";

    //评论提交
    public static final String FEEDBACK_TRAILER = "/common/ZhiBoApi/FeedBack";

    //获取道具
    public static final String GETPROPS = "/common/ZhiBoApi/GetProps";
    public static final String GET_TRAILERS_INFO = "/common/ZhiBoApi/GetTrailersInfo";

    //获取视频信息
    public static final String GET_VIDEO_INFO = "/common/ZhiBoApi/GetVideoInfo";

    /**
     * Both the name and the route read Autor2; keep them as they are.
     */
    public static final String AUTOR2 = "common/ZhiBoApi/Autor2";

    /**
     * One of the key_ family; each key needs its own string so values stored under them do not
     * collide.
     */
    public static final String KEY_LIVE_MODE = "key_live_mode";
    //创建直播与续播
    public static final int RQ_CREATE_ZHIBO = 100;
    /**
     * Request codes run from 100 to 106 with no repeats; a new one must take an unused value so a
     * returned result can be told apart.
     */
    public static final int RQ_PLAY_BACK = 101;
    public static final int RQ_LOGIN = 102;
    public static final int RQ_CONTINUE_ZHIBO = 103;
    public static final int RQ_LOGIN_LIVE = 104;
    public static final int RQ_LIVE_LOGIN = 105;
    public static final int RQ_LIVE_CC_LOGIN = 106;

    public static final String KEY_FLAG = "key_flag";
    public static final String KEY_ROOM_ID = "key_room_id";
    public static final String KEY_COVER_IMG = "key_cover_img";
    public static final String KEY_TITLE = "key_title";
    public final static String CACHE_FOLDER_NAME = "Zhibo";
    /**
     * Built from CACHE_FOLDER_NAME, so it reads Zhibo/Launcher and follows any change to that
     * constant.
     */
    public final static String LAUNCHER_FOLDER_NAME = CACHE_FOLDER_NAME + "/Launcher";
    public static final String KEY_ID = "key_id";
    public static final String KEY_URL = "key_url";
    public static final String KEY_USERNAME = "key_username";
    public static final String KEY_PASSWORD = "key_password";
    public static final String KEY_ROOM_NAME = "key_room_name";
    public static final String KEY_USER_ID = "key_user_id";

    public static final String KEY_OTHER_ID = "key_other_id";
    //cc视频
    public static final String KEY_VIDEO_ID = "key_video_id";

}
