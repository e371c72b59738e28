/*
 * Holds the server endpoint addresses as string constants, each made by appending a path to one
 * shared base address. The class has no methods and no state beyond these constants. A few entries
 * are prefixes that need a value appended before use. Entries are grouped loosely by route (User,
 * Exam, Order, Comment, CourseCategory) rather than strictly by path.
 */
package com.pririren.tianyuweishi.urls;

public class UrlUtils {
    /**
     * Every endpoint below is this base plus a path, so login resolves to the base followed by
     * /api/User/login. Each one is a compile-time constant, so Java inlines the value into the
     * classes that read it. A change to the base takes effect there only after those classes are
     * recompiled as well.
     */
    public static final String APIHTTP = "https://api.backend.example";
    //公共
    public static final String sendSmsCode = APIHTTP + "/api/User/sendSmsCode";//获取短信验证码
    public static final String register = APIHTTP + "/api/User/register";//注册
    public static final String login = APIHTTP + "/api/User/login";//登录
    public static final String setRetrieve = APIHTTP + "/api/User/setRetrieve";//修改密码
    public static final String getSimulate = APIHTTP + "/api/Exam/getSimulate";//考试说明
    /**
     * This path carries an /index.php segment that most others omit. The segment is part of the
     * string that is sent, so keep it when editing.
     */
    public static final String getOrderList = APIHTTP + "/index.php/api/Order/getOrderList";//获取各个考试的会员费用和权限
    public static final String getExamList = APIHTTP + "/api/Exam/getExamList";//获取考试分类列表
    public static final String setUserInfo = APIHTTP + "/api/User/setUserInfo";//编辑个人信息
    public static final String getAnswerList = APIHTTP + "/api/Exam/getAnswerList";//智能练习考试列表
    public static final String getUserWrongList = APIHTTP + "/api/Exam/getUserWrongList";//错题本列表
    public static final String getPractice = APIHTTP + "/api/Exam/getPractice";//获取智能练习试题
    public static final String getArticleCommentList = APIHTTP + "/api/Comment/getArticleCommentList";//获取文章评论
    public static final String setArticleComment = APIHTTP + "/api/Comment/setArticleComment";//文章评论
    public static final String getCommentReply = APIHTTP + "/api/Comment/getCommentReply";//获取文章评论回复
    public static final String setCommentReply = APIHTTP + "/api/Comment/setCommentReply";//文章评论回复
    public static final String getAllParsing = APIHTTP + "/api/Exam/getAllParsing";//全部解析接口
    public static final String getCopyright = APIHTTP + "/api/Publics/getCopyright";//版权申明
    public static final String confirmOrder = APIHTTP + "/api/Order/confirmOrder";//确认订单
    public static final String getAddressList = APIHTTP + "/api/User/getAddressList";//获取地址列表
    public static final String getAddressInfo = APIHTTP + "/api/User/getAddressInfo";//获取地址详情
    public static final String getMyAg = APIHTTP + "/api/User/getMyAg";//推广人详情
    public static final String getBannerList = APIHTTP + "/api/Banner/getBannerList";//轮播图和公告
    public static final String getDiscoverList = APIHTTP + "/api/Article/getDiscoverList";//首页列表
    public static final String getMyCourse = APIHTTP + "/api/User/getMyCourse";//我的课程（已购买的）

    public static final String getMyCourseInfo = APIHTTP + "/api/User/getMyCourseInfo";//课程预览看视频（已购买）
    public static final String getExpress = APIHTTP + "/api/Order/getExpress";
    public static final String getMyClassSchedule = APIHTTP + "/api/User/getMyClassSchedule";
    public static final String setCoursePush = APIHTTP + "/api/User/setCoursePush";
    /**
     * Ends in ?id=, so this is a prefix and the caller appends the id. For example, classList + 12
     * yields the base followed by /index.php/api/Publics/classList?id=12. Used alone, it sends the
     * parameter empty.
     */
    public static final String classList = APIHTTP + "/index.php/api/Publics/classList?id=";
    /**
     * Same prefix form as classList: the article id is appended directly after ?id=.
     */
    public static final String article = APIHTTP + "/index.php/api/Publics/article?id=";
    /**
     * Ends with /token/, so the token is appended as a path segment rather than as a query
     * parameter.
     */
    public static final String chart = APIHTTP + "/api/Exam/chart/token/";
    public static final String getPracticeReport = APIHTTP + "/api/Exam/getPracticeReport";
    public static final String getHistoryList = APIHTTP + "/api/User/getHistoryList";
    public static final String getExamContinue = APIHTTP + "/api/Exam/getExamContinue";//获取考试继续做接口

    public static final String getAnswerTime = APIHTTP + "/api/Exam/getAnswerTime";//获取考试详情，倒计时
    public static final String getAnswerInfo = APIHTTP + "/api/Exam/getAnswerInfo";
    public static final String getPreviousExam = APIHTTP + "/api/Exam/getPreviousExam";//历年真题考试详情接口
    public static final String getHistoryExam = APIHTTP + "/api/Exam/getHistoryExam";//获取历年真题列表

    /**
     * Another /index.php route, in the same form as getOrderList.
     */
    public static final String getAboutUs = APIHTTP + "/index.php/api/Config/getAboutUs";//关于我们
    public static final String getShare = APIHTTP + "/api/Publics/getShare";//分享背景图
    public static final String getDefaultAddress = APIHTTP + "/api/User/getDefaultAddress";//获取用户默认地址
    public static final String getHistoryExamPaper = APIHTTP + "/api/Exam/getHistoryExamPaper";//获取历年考卷
    public static final String checkOldMobile = APIHTTP + "/api/User/checkOldMobile";//验证旧手机号是否存在
    public static final String saveMobile = APIHTTP + "/api/User/saveMobile";//更换手机号
    /**
     * The field is named isVip, but the path segment is lowercase isvip. Renaming the field leaves
     * the request unchanged, while editing the string changes the route.
     */
    public static final String isVip = APIHTTP + "/api/Exam/isvip";//获取是否会员
    public static final String getmsExam = APIHTTP + "/api/Exam/getmsExam";//获取面试试卷题目
    /**
     * From here on, several field names differ from their path segments (toplist, usermenuList,
     * uptoplist, dellist, addusermenu, vipPay). Search by the path string when matching a field to
     * a server route.
     */
    public static final String getExamTopList = APIHTTP + "/api/Exam/toplist";//首页（列表）考试选择
    public static final String getMessage = APIHTTP + "/api/Message/getMessage";
    public static final String getBannerCourses = APIHTTP + "/api/CourseCategory/getBannerCourses";
    public static final String getCourseVideo = APIHTTP + "/api/CourseCategory/getCourseVideo";
    public static final String getCoursesInfo = APIHTTP + "/api/CourseCategory/getCoursesInfo";
    public static final String getCoursesList = APIHTTP + "/api/CourseCategory/getCoursesList";
    public static final String upsharetime = APIHTTP + "/api/Exam/upsharetime";
    public static final String getLittleExamList = APIHTTP + "/api/Exam/getLittleExamList";

    public static final String getUserMenuList = APIHTTP + "/api/Exam/usermenuList";//获取用户自选考试列表
    public static final String getSecondMenuList = APIHTTP + "/api/Exam/uptoplist";
    public static final String setUserExamOut = APIHTTP + "/api/Exam/setUserExamOut";
    public static final String getDownQrCode = APIHTTP + "/api/Publics/getDownQrCode";
    public static final String getOrderInfo = APIHTTP + "/api/Order/getOrderInfo";//获取产品详情
    public static final String getArticleInfo = APIHTTP + "/api/Article/getArticleInfo";//获取文章详情
    public static final String getExamCollectList = APIHTTP + "/api/Exam/getExamCollectList";
    public static final String getExamCollectInfo = APIHTTP + "/api/Exam/getExamCollectInfo";
    public static final String setExamCollect = APIHTTP + "/api/Exam/setExamCollect";

    public static final String getExamPracticeInfo = APIHTTP + "/api/Exam/getExamPracticeInfo";
    public static final String getExamPracticeList = APIHTTP + "/api/Exam/getExamPracticeList";
    public static final String getAnswerSheet = APIHTTP + "/api/Exam/getAnswerSheet";//面试测试样卷
    /**
     * These address edits sit apart from the address reads near getAddressList and
     * getDefaultAddress; all of them use the /api/User route.
     */
    public static final String delAddress = APIHTTP + "/api/User/delAddress";
    public static final String saveAddress = APIHTTP + "/api/User/saveAddress";
    public static final String setDefaultAddress = APIHTTP + "/api/User/setDefaultAddress";
    public static final String setFeedBack = APIHTTP + "/api/User/setFeedBack";
    public static final String getQQ = APIHTTP + "/api/User/getQQ";
    /**
     * This is a separate route from setRetrieve, so each string reaches its own server method even
     * though both names concern passwords.
     */
    public static final String changePassword = APIHTTP + "/api/User/changePassword";
    public static final String saveNickName = APIHTTP + "/api/User/saveNickName";
    public static final String saveUserImg = APIHTTP + "/api/User/saveUserImg";
    public static final String getDownload = APIHTTP + "/api/User/getDownload";
    public static final String setDownload = APIHTTP + "/api/User/setDownload";
    public static final String setPracticeApply = APIHTTP + "/api/Exam/setPracticeApply";
    public static final String getDataReport = APIHTTP + "/api/Exam/getDataReport";
    public static final String getWrongParsing = APIHTTP + "/api/Exam/getWrongParsing";
    /**
     * Shares the /api/Order route with confirmOrder, getExpress, getOrderInfo and vipPay, but
     * names a separate method.
     */
    public static final String confirmPay = APIHTTP + "/api/Order/confirmPay";
    public static final String getExamdellist = APIHTTP + "/api/Exam/dellist";
    public static final String getExamAddusermenu = APIHTTP + "/api/Exam/addusermenu";
    /**
     * The field getVip points at the vipPay path, not at isvip; the two are different routes.
     */
    public static final String getVip = APIHTTP + "/api/Order/vipPay";
}
