// Backend stand-in for the app's server (test scope, not part of the app): account, session, codes,
// profile, version, IM link, images and static pages.
package com.evrevan.stubs.server;

import com.evrevan.stubs.server.BackendServer.ApiError;
import com.evrevan.stubs.server.BackendServer.Ctx;
import com.evrevan.stubs.server.BackendServer.Raw;
import com.evrevan.stubs.server.BackendServer.Router;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Map;
import java.util.Random;

import static com.evrevan.stubs.server.BackendServer.OPEN;
import static com.evrevan.stubs.server.BackendServer.ORG;
import static com.evrevan.stubs.server.BackendServer.USER;
import static com.evrevan.stubs.server.BackendServer.obj;

/** Endpoints #1-#23, #65, #66 of jobs-and-api.md, the IM link, images, the package file and static pages. */
final class AccountApi {
    private AccountApi() {
    }

    static void register(Router r) {
        r.add("GET", "account/app/user/{phone}/salt", OPEN, c -> obj("salt", existingUser(c, c.p("phone")).salt));
        r.add("POST", "account/app/user/loginV2", OPEN, c -> login(c) != null);
        r.add("POST", "account/app/user/login", OPEN, AccountApi::login);
        r.add("GET", "account/app/user/{captchaId}/captcha", OPEN, c -> new Raw(200, "image/png", captcha(c.store.newCaptcha(c.p("captchaId")))));
        r.add("PUT", "account/app/user/validate/captcha/{captchaId}/{captcha}", OPEN, c -> {
            String code = c.store.captchaCode(c.p("captchaId"));
            if (code == null || !code.equalsIgnoreCase(c.p("captcha"))) {
                throw new ApiError("MEDUSA-EXP-10013", "图形验证码错误");
            }
            return true;
        });
        r.add("POST", "account/app/user/{phone}/register/sms/code", OPEN, c -> {
            if (c.store.user(validPhone(c.p("phone"))) != null) {
                throw new ApiError("MAC_EXP-2004", "当前手机号已经注册过，请直接使用手机登录或找回密码");
            }
            return c.store.newSmsCode(c.p("phone"), "register") != null;
        });
        r.add("PUT", "account/app/user/{phone}/register/validate/sms/code/{code}", OPEN, c -> checkSms(c, c.p("phone"), "register", c.p("code")));
        r.add("POST", "account/app/user/register", OPEN, AccountApi::registerUser);
        r.add("POST", "account/app/user/{phone}/reset/sms/code", OPEN, c -> c.store.newSmsCode(existingUser(c, c.p("phone")).phone, "reset") != null);
        r.add("PUT", "account/app/user/{phone}/reset/validate/sms/code/{code}", OPEN, c -> checkSms(c, c.p("phone"), "reset", c.p("code")));
        r.add("PUT", "account/app/user/reset/password", OPEN, c -> {
            Store.User u = existingUser(c, c.s("userName"));
            checkSms(c, u.phone, "reset", c.s("smsCode"));
            c.store.useSmsCode(u.phone, "reset");
            setPassword(u, c.s("password"), c.s("salt"));
            c.store.endSessions(u.id);
            return true;
        });
        r.add("GET", "account/package/version", OPEN, c -> {
            Store.Version v = c.store.version();
            return obj("versionNumber", v.versionNumber, "updateDetail", v.updateDetail,
                    "packageUrl", c.store.baseUrl() + "account/package/zalmera-" + v.versionNumber + ".apk", "packageKey", v.packageKey);
        });
        r.add("GET", "account/package/{file}", OPEN, c -> {
            Store.Version v = c.store.version();
            return c.p("file").equals("zalmera-" + v.versionNumber + ".apk")
                    ? new Raw(200, "application/vnd.android.package-archive", v.packageFile) : notFound();
        });
        r.add("GET", "orgRed/app/account/logout", USER, c -> {
            c.store.endSession(c.session.token);
            return true;
        });
        r.add("GET", "orgRed/app/account", USER, AccountApi::mine);
        r.add("POST", "orgWrite/app/account/photo", USER, c -> {
            c.user.photo = c.uploadImage();
            return true;
        });
        r.add("PUT", "orgWrite/app/account/name", USER, c -> {
            String name = c.s("name") == null ? "" : c.s("name").trim();
            if (name.isEmpty()) {
                throw new ApiError("MEDUSA-EXP-1000", "姓名不能为空");
            }
            c.user.name = name;
            if (c.employee != null) {
                c.employee.name = name;
            }
            return obj("rongCloudToken", c.store.imToken(c.user.id));
        });
        r.add("PUT", "orgWrite/app/account/gender/{gender}", USER, c -> {
            int gender = Integer.parseInt(c.p("gender"));
            if (gender != 1 && gender != 2) {
                throw new ApiError("MEDUSA-EXP-1000", "性别不正确");
            }
            c.user.gender = gender;
            if (c.employee != null) {
                c.employee.gender = gender;
            }
            return true;
        });
        r.add("PUT", "orgWrite/app/account/employee/mail", ORG, c -> {
            String mail = c.q("mail") == null ? "" : c.q("mail").trim();
            if (!mail.isEmpty() && !mail.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new ApiError("MAC_EXP-3003", "邮箱格式不正确");
            }
            c.employee.mail = mail.isEmpty() ? null : mail;
            return true;
        });
        r.add("PUT", "orgWrite/app/account/update/password", USER, c -> {
            if (!c.user.passwordHash.equals(c.s("oldPassword"))) {
                throw new ApiError("MAC_EXP-2002", "原密码错误");
            }
            setPassword(c.user, c.s("password"), c.s("salt"));
            return true;
        });
        r.add("POST", "orgWrite/app/account/phone/{phone}/sms/code", USER, c -> {
            if (c.store.user(validPhone(c.p("phone"))) != null) {
                throw new ApiError("MAC_EXP-2004", "该手机号已被使用");
            }
            return c.store.newSmsCode(c.p("phone"), "phone") != null;
        });
        r.add("PUT", "orgWrite/app/account/phone/{phone}/{code}", USER, c -> {
            String phone = validPhone(c.p("phone"));
            checkSms(c, phone, "phone", c.p("code"));
            if (c.store.user(phone) != null) {
                throw new ApiError("MAC_EXP-2004", "该手机号已被使用");
            }
            c.store.useSmsCode(phone, "phone");
            for (Store.Org o : c.store.organizationsOf(c.user.id)) {
                c.store.employeeOf(o.id, c.user.id).phone = phone;
            }
            c.user.phone = phone;
            c.store.endSessions(c.user.id);
            return true;
        });
        r.add("GET", "orgRed/app/employee/info/setting", ORG, c -> obj("customInfo", c.org.customInfo, "defaultInfo", c.org.defaultInfo));
        r.add("POST", "orgWrite/app/account/image", USER, Ctx::uploadImage);
        r.add("GET", "orgRed/app/rong", USER, c -> "true".equals(c.q("refresh"))
                ? c.store.refreshImToken(c.user.id) : c.store.imToken(c.user.id));
        r.add("PUT", "orgWrite/app/account/refreshToken", ORG, c -> c.employee.roleType);

        r.add("GET", "im/connect", OPEN, c -> {
            Store.User u = c.store.userByImToken(c.q("token"));
            return u == null ? Raw.json(401, obj("error", "token incorrect")) : Raw.json(200, obj("userId", u.id));
        });
        r.add("GET", "im/pull", OPEN, c -> {
            Store.User u = c.store.userByImToken(c.q("token"));
            return u == null ? Raw.json(401, obj("error", "token incorrect")) : Raw.json(200, c.store.takeIm(u.id));
        });
        r.add("GET", "orgRed/image/{id}", OPEN, c -> {
            Store.Image i = c.store.image(c.p("id"));
            return i == null ? notFound() : new Raw(200, i.contentType, i.bytes);
        });
        r.add("GET", "orgRed/static/proto.html", OPEN, c -> page("用户协议", "<p>欢迎使用本应用。注册即表示您同意按本协议使用企业工作台的各项服务，"
                + "并对账号下的操作负责。我们仅为提供服务收集必要的信息（手机号、姓名、人脸照片），不会向第三方出售。</p>"));
        r.add("GET", "orgRed/static/guide.html", OPEN, c -> page("凭证设备使用指南", "<ol><li>接通设备电源并连接网络。</li>"
                + "<li>核对设备背面的16位序列号与填写的一致。</li><li>勾选下方确认并点击完成，设备即绑定到当前企业。</li></ol>"));
        r.add("GET", "orgRed/static/saas/{page}", OPEN, AccountApi::saasPage);
    }

    /** LoginV2 (and the old login): checks the password hash, stores the new one and registers the client's token. */
    private static Object login(Ctx c) {
        Store.User u = existingUser(c, c.s("phoneNumber"));
        if (!u.passwordHash.equals(c.s("oldPassword"))) {
            throw new ApiError("MAC_EXP-2002", "密码错误");
        }
        setPassword(u, c.s("newPassword"), c.s("salt"));
        String orgId = u.lastOrgId != null && c.store.employeeOf(u.lastOrgId, u.id) != null ? u.lastOrgId : null;
        String token = c.store.newSession(u.id, Store.md5Hex(c.s("newPassword") + c.s("timestamp")), orgId);
        return loginRes(c.store, token, u, orgId);
    }

    private static Object registerUser(Ctx c) {
        String phone = validPhone(c.s("phoneNumber"));
        if (c.store.user(phone) != null) {
            throw new ApiError("MAC_EXP-2004", "当前手机号已经注册过，请直接使用手机登录或找回密码");
        }
        checkSms(c, phone, "register", c.s("smsCode"));
        if (c.s("password") == null || c.s("salt") == null) {
            throw new ApiError("MAC_EXP-2005", "请设置密码");
        }
        c.store.useSmsCode(phone, "register");
        Store.User u = c.store.addUser(phone, null, c.s("salt"), c.s("password"));
        return loginRes(c.store, c.store.newSession(u.id, c.store.randomHex(32), null), u, null);
    }

    /** LoginRes{accessToken, defaultDepartmentId, defaultDepartmentName, type, rongCloudToken} for a session. */
    static Map<String, Object> loginRes(Store store, String token, Store.User u, String orgId) {
        Store.Org o = store.org(orgId);
        Store.Employee e = o == null ? null : store.employeeOf(orgId, u.id);
        return obj("accessToken", token, "defaultDepartmentId", o == null ? null : o.rootDepartmentId,
                "defaultDepartmentName", o == null ? null : o.organizationName, "type", e == null ? null : e.roleType,
                "rongCloudToken", store.imToken(u.id));
    }

    /** MineDataRes: the user plus their employee record in the current organisation (none without one). */
    private static Object mine(Ctx c) {
        Store.Employee e = c.employee;
        if (c.org != null && e == null) {
            throw new ApiError("MEDUSA-EXP-13003", "您已被该企业移除");
        }
        return obj("photo", c.user.photo, "phoneNumber", c.user.phone,
                "organizationName", c.org == null ? null : c.org.organizationName,
                "employee", e == null ? null : obj("name", e.name, "gender", e.gender, "mail", e.mail,
                        "employeeNumber", e.employeeNumber, "workPlace", e.workPlace, "stageName", e.stageName, "telNumber", e.telNumber),
                "roles", e == null ? new ArrayList<>() : OrgApi.roleViews(c.store, e),
                "departments", e == null ? new ArrayList<>() : OrgApi.departmentViews(c.store, e.departmentIds));
    }

    private static Store.User existingUser(Ctx c, String phone) {
        Store.User u = phone == null ? null : c.store.user(phone);
        if (u == null) {
            throw new ApiError("MAC_EXP-2001", "用户不存在");
        }
        return u;
    }

    static String validPhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw new ApiError("MAC_EXP-3002", "手机号格式不正确");
        }
        return phone;
    }

    private static boolean checkSms(Ctx c, String phone, String purpose, String code) {
        String sent = c.store.smsCode(phone, purpose);
        if (sent == null || !sent.equals(code)) {
            throw new ApiError("MAC_EXP-3001", "短信验证码错误");
        }
        return true;
    }

    private static void setPassword(Store.User u, String hash, String salt) {
        if (hash == null || hash.isEmpty() || salt == null || salt.isEmpty()) {
            throw new ApiError("MAC_EXP-2005", "密码不能为空");
        }
        u.passwordHash = hash;
        u.salt = salt;
    }

    /** A SaaS app page: shown for an organisation that joined the app, refused otherwise. */
    private static Object saasPage(Ctx c) {
        Store.SaasApp app = c.store.saasApp(c.p("page").replace(".html", ""));
        Store.Org org = c.store.org(c.q("org"));
        if (app == null) {
            return notFound();
        }
        if (org == null || !org.joinedSaasIds.contains(app.id)) {
            return Raw.html(403, "<html><body><h3>企业未开通" + app.saasName + "应用</h3></body></html>");
        }
        String extra = c.q("type") == null ? "" : "<p>类型：" + c.q("type") + "，日期：" + c.q("dayApp") + "</p>";
        return page(app.saasName + " - " + org.organizationName, "<p>" + app.intro + "</p>" + extra);
    }

    private static Raw page(String title, String body) {
        return Raw.html(200, "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "</body></html>");
    }

    private static Raw notFound() {
        return Raw.html(404, "<html><body>404</body></html>");
    }

    /** Draws the captcha text as a PNG: light background, noise lines, coloured characters. */
    static byte[] captcha(String code) {
        Random rnd = new Random();
        BufferedImage img = new BufferedImage(120, 44, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(0xF2, 0xF4, 0xF7));
        g.fillRect(0, 0, 120, 44);
        g.setStroke(new BasicStroke(1.5f));
        for (int i = 0; i < 5; i++) {
            g.setColor(new Color(rnd.nextInt(200), rnd.nextInt(200), rnd.nextInt(200)));
            g.drawLine(rnd.nextInt(120), rnd.nextInt(44), rnd.nextInt(120), rnd.nextInt(44));
        }
        g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 28));
        for (int i = 0; i < code.length(); i++) {
            g.setColor(new Color(rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(160)));
            g.drawString(String.valueOf(code.charAt(i)), 10 + i * 26, 32 + rnd.nextInt(6) - 3);
        }
        g.dispose();
        return Store.png(img);
    }
}
