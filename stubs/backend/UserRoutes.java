/*
 * The backend stand-in's account routes: SMS codes (logged and kept, never sent), register, login
 * with tokens, forgotten password, profile, avatar upload, nickname, password, phone change,
 * addresses (exactly one default), feedback, the live-class push switch, messages, QQ, about us,
 * the copyright page and the invite picture.
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class UserRoutes extends Routes {

    private static final Set<String> NEED_LOGIN = new HashSet<>(Arrays.asList(
            "User/setUserInfo", "User/saveUserImg", "User/saveNickName", "User/changePassword",
            "User/checkOldMobile", "User/saveMobile", "User/getAddressList", "User/getAddressInfo",
            "User/saveAddress", "User/delAddress", "User/setDefaultAddress", "User/getDefaultAddress",
            "User/setFeedBack", "User/setCoursePush", "Message/getMessage", "Publics/getDownQrCode"));

    private static final SecureRandom RANDOM = new SecureRandom();

    UserRoutes(State st) {
        super(st);
    }

    @Override
    Resp handle(Req r) {
        switch (r.route) {
            case "User/sendSmsCode":
                return sendSmsCode(r);
            case "User/register":
                return register(r);
            case "User/login":
                return login(r);
            case "User/setRetrieve":
                return retrieve(r);
            case "User/getQQ":
                return Resp.ok("获取成功", st.config.qq);
            case "Config/getAboutUs":
                return Resp.ok("获取成功", obj("app_name", st.config.app_name, "mobile", st.config.mobile,
                        "weibo", st.config.weibo, "weixin", st.config.weixin));
            case "Publics/getCopyright":
                return Resp.html(Pages.page("版权声明", st.config.copyright));
            default:
                break;
        }
        if (!NEED_LOGIN.contains(r.route)) {
            return null;
        }
        if (r.user == null) {
            return needLogin();
        }
        switch (r.route) {
            case "User/setUserInfo":
                return Resp.ok("获取成功", userObject(r, r.user, r.token));
            case "User/saveUserImg":
                return saveImage(r);
            case "User/saveNickName":
                return saveNickName(r);
            case "User/changePassword":
                return changePassword(r);
            case "User/checkOldMobile":
                return checkOldMobile(r);
            case "User/saveMobile":
                return saveMobile(r);
            case "User/getAddressList":
                return addressList(r);
            case "User/getAddressInfo":
                return addressInfo(r);
            case "User/saveAddress":
                return saveAddress(r);
            case "User/delAddress":
                return delAddress(r);
            case "User/setDefaultAddress":
                return setDefaultAddress(r);
            case "User/getDefaultAddress":
                return defaultAddress(r);
            case "User/setFeedBack":
                return feedback(r);
            case "User/setCoursePush":
                return coursePush(r);
            case "Message/getMessage":
                return messages(r);
            case "Publics/getDownQrCode":
                return inviteImage(r);
            default:
                return null;
        }
    }

    // ---- account -----------------------------------------------------------------------------

    private static boolean isMobile(String s) {
        return s.matches("^1\\d{10}$");
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            return hex(md.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setPassword(State.User u, String password) {
        u.salt = randomHex(8);
        u.pwd_hash = hash(u.salt, password);
    }

    private static boolean checkPassword(State.User u, String password) {
        return u.pwd_hash.equals(hash(u.salt, password));
    }

    private static String passwordProblem(String password) {
        return password.length() < 6 || password.length() > 20 ? "密码长度为6-20位" : null;
    }

    /** null when the code matches the last one sent to mobile; otherwise the reason. */
    private String codeProblem(String mobile, String code) {
        State.Sms s = st.sms.get(mobile);
        if (s == null || s.used) {
            return "验证码错误";
        }
        if (State.now() > s.expires) {
            return "验证码已过期";
        }
        if (s.attempts >= 5) {
            return "验证码错误次数过多,请重新获取";
        }
        if (!s.code.equals(code.trim())) {
            s.attempts++;
            return "验证码错误";
        }
        return null;
    }

    private Map<String, Object> userObject(Req r, State.User u, String token) {
        return obj("id", String.valueOf(u.id), "token", token, "mobile", u.mobile, "nick_name", u.nick_name,
                "head_pic", abs(r, u.head_pic), "is_push", u.is_push);
    }

    private Resp sendSmsCode(Req r) {
        String mobile = r.str("mobile").trim();
        if (!isMobile(mobile)) {
            return Resp.fail("手机号格式不正确");
        }
        long now = State.now();
        State.Sms last = st.sms.get(mobile);
        if (last != null && now - last.sent_at < 60) {
            return Resp.fail("发送太频繁,请稍后再试");
        }
        State.Sms s = new State.Sms();
        s.mobile = mobile;
        s.code = String.format("%06d", RANDOM.nextInt(1000000));
        s.sent_at = now;
        s.expires = now + 600;
        st.sms.put(mobile, s);
        System.out.println("SMS mobile=" + mobile + " code=" + s.code);
        return Resp.ok("验证码已发送", new ArrayList<Object>());
    }

    private Resp register(Req r) {
        String mobile = r.str("mobile").trim();
        String password = r.str("password");
        if (!isMobile(mobile)) {
            return Resp.fail("手机号格式不正确");
        }
        if (st.userByMobile(mobile) != null) {
            return Resp.fail("该手机号已注册");
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return Resp.fail(problem);
        }
        String inviter = r.str("inviter_id").trim();
        int inviterId = 0;
        if (!inviter.isEmpty()) {
            try {
                inviterId = Integer.parseInt(inviter);
            } catch (NumberFormatException e) {
                inviterId = -1;
            }
            if (st.user(inviterId) == null) {
                return Resp.fail("邀请码不存在");
            }
        }
        problem = codeProblem(mobile, r.str("code"));
        if (problem != null) {
            return Resp.fail(problem);
        }
        st.sms.get(mobile).used = true;
        State.User u = new State.User();
        u.id = st.nextId();
        u.mobile = mobile;
        setPassword(u, password);
        u.nick_name = "用户" + mobile.substring(mobile.length() - 4);
        u.inviter_id = inviterId;
        u.add_time = State.now();
        st.users.add(u);
        st.userMenus.put(u.id, new ArrayList<>(st.config.default_menus));
        st.message(u.id, "欢迎加入", "欢迎加入" + st.config.app_name + "，祝您学习进步、考试顺利！");
        return Resp.ok("注册成功", new ArrayList<Object>());
    }

    private Resp login(Req r) {
        State.User u = st.userByMobile(r.str("mobile").trim());
        if (u == null || !checkPassword(u, r.str("password").trim())) {
            return Resp.fail("手机号或密码错误");
        }
        String token = randomHex(16);
        st.tokens.put(token, u.id);
        return Resp.ok("登录成功", userObject(r, u, token));
    }

    private Resp retrieve(Req r) {
        String mobile = r.str("mobile").trim();
        State.User u = st.userByMobile(mobile);
        if (u == null) {
            return Resp.fail("该手机号未注册");
        }
        String password = r.str("password");
        if (!password.equals(r.str("repwd"))) {
            return Resp.fail("两次密码不一致");
        }
        String problem = passwordProblem(password);
        if (problem == null) {
            problem = codeProblem(mobile, r.str("code"));
        }
        if (problem != null) {
            return Resp.fail(problem);
        }
        st.sms.get(mobile).used = true;
        setPassword(u, password);
        st.message(u.id, "密码修改", "您的登录密码已重置");
        return Resp.ok("密码修改成功", new ArrayList<Object>());
    }

    // ---- profile -----------------------------------------------------------------------------

    /** ".jpg", ".png", ".gif" or ".webp" by the file's first bytes, or null. */
    private static String imageType(byte[] b) {
        if (b.length >= 3 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8 && (b[2] & 0xff) == 0xFF) {
            return ".jpg";
        }
        if (b.length >= 4 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') {
            return ".png";
        }
        if (b.length >= 4 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F' && b[3] == '8') {
            return ".gif";
        }
        if (b.length >= 12 && b[0] == 'R' && b[1] == 'I' && b[2] == 'F' && b[3] == 'F'
                && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') {
            return ".webp";
        }
        return null;
    }

    private Resp saveImage(Req r) {
        byte[] image = r.files.get("image");
        String ext = image == null ? null : imageType(image);
        if (ext == null || image.length > 5 * 1024 * 1024) {
            return Resp.fail("请选择图片");
        }
        String path = "uploads/head/" + r.user.id + "_" + st.nextId() + ext;
        String type = ".jpg".equals(ext) ? "image/jpeg" : "image/" + ext.substring(1);
        st.files.put(path, new State.StoredFile(type, image));
        r.user.head_pic = path;
        return Resp.ok("头像修改成功", obj("head_pic", abs(r, path)));
    }

    private Resp saveNickName(Req r) {
        String name = r.str("nick_name").trim();
        if (name.isEmpty() || name.length() > 16) {
            return Resp.fail("昵称长度为1-16个字符");
        }
        r.user.nick_name = name;
        return Resp.ok("昵称修改成功", new ArrayList<Object>());
    }

    private Resp changePassword(Req r) {
        if (!checkPassword(r.user, r.str("old_password"))) {
            return Resp.fail("原密码错误");
        }
        String password = r.str("new_password");
        if (!password.equals(r.str("new_password_confirm"))) {
            return Resp.fail("两次密码不一致");
        }
        String problem = passwordProblem(password);
        if (problem != null) {
            return Resp.fail(problem);
        }
        setPassword(r.user, password);
        st.message(r.user.id, "密码修改", "您的登录密码已修改");
        return Resp.ok("密码修改成功", new ArrayList<Object>());
    }

    private Resp checkOldMobile(Req r) {
        String mobile = r.str("mobile").trim();
        if (!mobile.equals(r.user.mobile)) {
            return Resp.fail("手机号与当前账号不符");
        }
        String problem = codeProblem(mobile, r.str("code"));
        if (problem != null) {
            return Resp.fail(problem);
        }
        st.sms.get(mobile).used = true;
        r.user.mobile_verified_until = State.now() + 600;
        return Resp.ok("验证成功", new ArrayList<Object>());
    }

    private Resp saveMobile(Req r) {
        State.User u = r.user;
        if (u.mobile_verified_until <= State.now()) {
            return Resp.fail("请先验证原手机号");
        }
        String mobile = r.str("new_mobile").trim();
        if (!isMobile(mobile)) {
            return Resp.fail("手机号格式不正确");
        }
        if (mobile.equals(u.mobile)) {
            return Resp.fail("新手机号不能与原手机号相同");
        }
        if (st.userByMobile(mobile) != null) {
            return Resp.fail("该手机号已被注册");
        }
        u.mobile = mobile;
        u.mobile_verified_until = 0;
        st.message(u.id, "手机号变更", "您的绑定手机号已更换为" + mobile);
        return Resp.ok("手机号修改成功", new ArrayList<Object>());
    }

    // ---- addresses ---------------------------------------------------------------------------

    private static Map<String, Object> addressObject(State.Address a) {
        return obj("id", String.valueOf(a.id), "uid", String.valueOf(a.uid), "consignee", a.consignee,
                "mobile", a.mobile, "province", a.province, "city", a.city, "district", a.district,
                "address", a.address, "is_default", a.is_default);
    }

    private State.Address ownAddress(Req r) {
        int id = r.num("id", 0);
        for (State.Address a : st.addresses) {
            if (a.id == id && a.uid == r.user.id) {
                return a;
            }
        }
        return null;
    }

    private List<State.Address> addressesOf(int uid) {
        List<State.Address> list = new ArrayList<>();
        for (State.Address a : st.addresses) {
            if (a.uid == uid) {
                list.add(a);
            }
        }
        return list;
    }

    private Resp addressList(Req r) {
        List<State.Address> list = addressesOf(r.user.id);
        list.sort(new java.util.Comparator<State.Address>() {
            @Override
            public int compare(State.Address a, State.Address b) {
                if (a.is_default != b.is_default) {
                    return b.is_default - a.is_default;
                }
                return Integer.compare(b.id, a.id);
            }
        });
        List<Object> rows = new ArrayList<>();
        for (State.Address a : page(list, r.page())) {
            rows.add(addressObject(a));
        }
        return Resp.ok("获取成功", rows);
    }

    private Resp addressInfo(Req r) {
        State.Address a = ownAddress(r);
        if (a == null) {
            return Resp.fail("地址不存在");
        }
        return Resp.ok("获取成功", addressObject(a));
    }

    private Resp saveAddress(Req r) {
        String consignee = r.str("consignee").trim();
        String mobile = r.str("mobile").trim();
        String detail = r.str("address").trim();
        if (consignee.isEmpty() || mobile.isEmpty() || detail.isEmpty()) {
            return Resp.fail("请填写完整的收货信息");
        }
        if (!isMobile(mobile)) {
            return Resp.fail("手机号格式不正确");
        }
        int province = r.num("province", -1);
        int city = r.num("city", -1);
        int district = r.num("district", -1);
        if (province <= 0 || city < 0 || district < 0) {
            return Resp.fail("请选择所在地区");
        }
        State.Address a;
        if (!r.str("id").trim().isEmpty()) {
            a = ownAddress(r);
            if (a == null) {
                return Resp.fail("地址不存在");
            }
        } else {
            a = new State.Address();
            a.id = st.nextId();
            a.uid = r.user.id;
            a.add_time = State.now();
            a.is_default = addressesOf(r.user.id).isEmpty() ? 1 : 0;
            st.addresses.add(a);
        }
        a.consignee = consignee;
        a.mobile = mobile;
        a.address = detail;
        a.province = province;
        a.city = city;
        a.district = district;
        return Resp.ok("保存成功", obj("id", String.valueOf(a.id)));
    }

    private Resp delAddress(Req r) {
        State.Address a = ownAddress(r);
        if (a == null) {
            return Resp.fail("地址不存在");
        }
        st.addresses.remove(a);
        List<State.Address> rest = addressesOf(r.user.id);
        if (a.is_default == 1 && !rest.isEmpty()) {
            State.Address newest = rest.get(0);
            for (State.Address b : rest) {
                if (b.id > newest.id) {
                    newest = b;
                }
            }
            newest.is_default = 1;
        }
        return Resp.ok("删除成功", new ArrayList<Object>());
    }

    private Resp setDefaultAddress(Req r) {
        State.Address a = ownAddress(r);
        if (a == null) {
            return Resp.fail("地址不存在");
        }
        for (State.Address b : addressesOf(r.user.id)) {
            b.is_default = b == a ? 1 : 0;
        }
        return Resp.ok("设置成功", new ArrayList<Object>());
    }

    private Resp defaultAddress(Req r) {
        for (State.Address a : addressesOf(r.user.id)) {
            if (a.is_default == 1) {
                return Resp.ok("获取成功", addressObject(a));
            }
        }
        return Resp.fail("暂无默认地址");
    }

    // ---- messages, settings, misc ------------------------------------------------------------

    private Resp feedback(Req r) {
        String content = r.str("content").trim();
        if (content.isEmpty()) {
            return Resp.fail("请输入反馈内容");
        }
        if (content.length() > 500) {
            return Resp.fail("反馈内容不能超过500字");
        }
        State.Feedback f = new State.Feedback();
        f.uid = r.user.id;
        f.content = content;
        f.add_time = State.now();
        st.feedbacks.add(f);
        st.message(r.user.id, "意见反馈", "我们已收到您的反馈，感谢您的支持");
        return Resp.ok("提交成功", new ArrayList<Object>());
    }

    private Resp coursePush(Req r) {
        r.user.is_push = 1 - r.user.is_push;
        return Resp.ok(r.user.is_push == 1 ? "已开启直播提醒" : "已关闭直播提醒", obj("is_push", r.user.is_push));
    }

    private Resp messages(Req r) {
        List<Object> all = new ArrayList<>();
        for (int i = st.messages.size() - 1; i >= 0; i--) {
            State.Message m = st.messages.get(i);
            if (m.uid == r.user.id) {
                all.add(obj("id", String.valueOf(m.id), "title", m.title, "message", m.message, "add_time", m.add_time));
            }
        }
        return Resp.ok("获取成功", page(all, r.page()));
    }

    /** The invite picture: made once per user and served from /uploads/qrcode/. */
    private Resp inviteImage(Req r) {
        String path = "uploads/qrcode/" + r.user.id + ".png";
        if (!st.files.containsKey(path)) {
            st.files.put(path, new State.StoredFile("image/png", Png.make(r.user.id)));
        }
        return Resp.ok("获取成功", obj("img", abs(r, path)));
    }
}
