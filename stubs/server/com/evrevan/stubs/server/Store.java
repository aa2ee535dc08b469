// Backend stand-in for the app's server (test scope, not part of the app): the in-memory store
// behind every endpoint, with the Java API tests use to seed data and read what the app stored.
package com.evrevan.stubs.server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Users, sessions, organisations with departments, employees, roles, devices, proof devices and
 * authorisations, the SaaS catalogue, images, captcha and SMS codes, the app version and the IM
 * queue. Every method is synchronized; the entities are live objects, read them as they are.
 */
public class Store {
    static {
        System.setProperty("java.awt.headless", "true");
    }

    /** Ids of the default employee info fields (EmployeeMarkRes.defaultInfo). */
    static final String[] DEFAULT_INFO_IDS = {"name", "employeeNumber", "phoneNumber", "mail", "stageName",
            "departments", "position", "type", "workPlace", "entryTime", "telNumber", "gender"};

    public static class User {
        public String id, phone, name, photo, salt, passwordHash, imToken, lastOrgId;
        public int gender;
    }

    public static class Session {
        public String token, userId, orgId;
    }

    public static class Org {
        public String id, organizationName, organizationAbbreviation, organizationSlogan, organizationIntroduction,
                organizationPhoto, organizationTel, industryType, ownerUserId, rootDepartmentId;
        public int staffSize, organizationType;
        public long createTime, modifyTime;
        /** Employee info settings: JSON arrays held as strings, as the app reads them; never null. */
        public String defaultInfo, customInfo;
        public final List<String> joinedSaasIds = new ArrayList<>();
    }

    public static class Department {
        public String id, orgId, departmentName, parentId;
        public int order;
        public final List<String> managerIds = new ArrayList<>();
    }

    public static class Employee {
        public String id, orgId, userId, phone, name, employeeNumber, mail, stageName, workPlace, entryTime,
                telNumber, cardNo;
        public int gender;
        public Integer type;
        /** 0 owner, 1 admin, 2 member. */
        public int roleType = 2;
        public List<String> photoUrls = new ArrayList<>(), roleIds = new ArrayList<>(), departmentIds = new ArrayList<>();
        public List<CustomField> customInfo = new ArrayList<>();
    }

    public static class CustomField {
        public String field, value;
        public boolean showAble;
    }

    public static class Role {
        public String id, orgId, roleName;
    }

    public static class Device {
        public String deviceKey, orgId, deviceName, deviceTag;
        /** 1 local, 2 cloud recognition. */
        public int recType = 1;
        public boolean online = true;
        public List<String> saasIds = new ArrayList<>();
        /** Restart and reset commands received, e.g. "restart 2024-01-01 12:00:00". */
        public final List<String> log = new ArrayList<>();
    }

    public static class ProofDevice {
        public String deviceKey, orgId, deviceName, tag;
        public List<String> saasIds = new ArrayList<>();
    }

    public static class Auth {
        public String deviceKey, employeeId, passTime, permissionTime;
        public int woAuth, type;
        public long createTime;
        public final List<Face> faceOutputs = new ArrayList<>();
    }

    public static class Face {
        public String faceUrl;
        /** 1 authorising, 2 revoking, 3 ok, 4 failed. */
        public int state;
    }

    public static class SaasApp {
        public String id, saasName, saasLogo, intro, urlType;
        public int saasType;
        public boolean deviceSupported;
        public final List<String> previews = new ArrayList<>();
    }

    public static class Image {
        public String id, contentType;
        public byte[] bytes;
    }

    public static class ImMessage {
        public transient String toUserId;
        public String uid, targetId, senderUserId, objectName;
        public JsonObject content;
        public long sentTime;
    }

    public static class Version {
        public String versionNumber, updateDetail, packageKey;
        public transient byte[] packageFile;
    }

    private final String baseUrl;
    private final Random random = new Random();
    private int seq = 10000;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Org> orgs = new LinkedHashMap<>();
    private final Map<String, Department> departments = new LinkedHashMap<>();
    private final Map<String, Employee> employees = new LinkedHashMap<>();
    private final Map<String, Role> roles = new LinkedHashMap<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, ProofDevice> proofDevices = new LinkedHashMap<>();
    private final List<Auth> auths = new ArrayList<>();
    private final Map<String, SaasApp> saas = new LinkedHashMap<>();
    private final Map<String, Image> images = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> lastSms = new HashMap<>();
    private final List<ImMessage> imQueue = new ArrayList<>(), imHistory = new ArrayList<>();
    private Version version;

    public Store(String baseUrl) {
        this.baseUrl = baseUrl;
        addSaasApp("考勤", 1, true, "员工刷脸打卡，每日出勤自动汇总。", "attendance", new Color(0x2E, 0xB8, 0x5C));
        addSaasApp("访客", 2, true, "访客预约登记，到访刷脸通行。", "visitor", new Color(0x00, 0x94, 0xF9));
        addSaasApp("会议室", 3, false, "会议室预订、签到与使用统计。", "meeting", new Color(0xF5, 0x8A, 0x07));
        setVersion("1.6.5", "当前已是最新版本");
    }

    /** The base URL the stand-in serves under, e.g. "http://127.0.0.1:8080/app/". */
    public String baseUrl() {
        return baseUrl;
    }

    synchronized String nextId() {
        return String.valueOf(++seq);
    }

    // ---- captcha and SMS codes ("delivered" on the console) ----

    /** Makes a new 4-character captcha for that id, replacing the old one. */
    public synchronized String newCaptcha(String captchaId) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789", code = "";
        for (int i = 0; i < 4; i++) {
            code += chars.charAt(random.nextInt(chars.length()));
        }
        captchas.put(captchaId, code);
        System.out.println("[stub-server] Captcha for " + captchaId + ": " + code);
        return code;
    }

    public synchronized String captchaCode(String captchaId) {
        return captchas.get(captchaId);
    }

    /** Sends a new 6-digit SMS code; purpose is "register", "reset" or "phone". */
    public synchronized String newSmsCode(String phone, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone + "|" + purpose, code);
        lastSms.put(phone, code);
        System.out.println("[stub-server] SMS code for " + phone + " (" + purpose + "): " + code);
        return code;
    }

    /** The latest SMS code sent to that phone, any purpose; null if none. */
    public synchronized String smsCode(String phone) {
        return lastSms.get(phone);
    }

    public synchronized String smsCode(String phone, String purpose) {
        return smsCodes.get(phone + "|" + purpose);
    }

    synchronized void useSmsCode(String phone, String purpose) {
        smsCodes.remove(phone + "|" + purpose);
    }

    // ---- users and sessions ----

    /** Adds a user; employees already carrying that phone are linked to it. */
    public synchronized User addUser(String phone, String name, String salt, String passwordHash) {
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.name = name;
        u.salt = salt;
        u.passwordHash = passwordHash;
        users.put(u.id, u);
        for (Employee e : employees.values()) {
            if (e.userId == null && phone.equals(e.phone)) {
                e.userId = u.id;
            }
        }
        return u;
    }

    /** The user with that phone, null if none. */
    public synchronized User user(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User userById(String id) {
        return id == null ? null : users.get(id);
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Registers a session token (kept lower case, matched ignoring case) for the user and organisation. */
    public synchronized String newSession(String userId, String token, String orgId) {
        Session s = new Session();
        s.token = token.toLowerCase();
        s.userId = userId;
        s.orgId = orgId;
        sessions.put(s.token, s);
        return s.token;
    }

    public synchronized Session session(String token) {
        return token == null ? null : sessions.get(token.toLowerCase());
    }

    public synchronized void endSession(String token) {
        sessions.remove(token.toLowerCase());
    }

    public synchronized void endSessions(String userId) {
        sessions.values().removeIf(s -> s.userId.equals(userId));
    }

    /** The user's IM token, issued on first use. */
    public synchronized String imToken(String userId) {
        User u = users.get(userId);
        if (u.imToken == null) {
            u.imToken = "im" + randomHex(30);
        }
        return u.imToken;
    }

    /** Issues a new IM token for the user; the old one stops working. */
    public synchronized String refreshImToken(String userId) {
        users.get(userId).imToken = null;
        return imToken(userId);
    }

    public synchronized User userByImToken(String imToken) {
        for (User u : users.values()) {
            if (u.imToken != null && u.imToken.equals(imToken)) {
                return u;
            }
        }
        return null;
    }

    // ---- organisations, departments, employees, roles ----

    /**
     * Creates an organisation with its root department and an owner employee (role type 0) for the
     * user with ownerPhone, and seeds the employee info settings. Answers the organisation id.
     */
    public synchronized String addOrganization(String ownerPhone, String orgName, String ownerName) {
        Org o = new Org();
        o.id = nextId();
        o.organizationName = orgName;
        o.industryType = "1_1";
        o.createTime = o.modifyTime = System.currentTimeMillis();
        StringBuilder info = new StringBuilder("[");
        for (String id : DEFAULT_INFO_IDS) {
            info.append(info.length() > 1 ? "," : "").append("{\"id\":\"").append(id).append("\",\"showAble\":true}");
        }
        o.defaultInfo = info.append("]").toString();
        o.customInfo = "[{\"field\":\"紧急联系人\",\"value\":null,\"showAble\":true}]";
        User owner = user(ownerPhone);
        o.ownerUserId = owner == null ? null : owner.id;
        orgs.put(o.id, o);
        o.rootDepartmentId = addDepartment(o.id, "-1", orgName);
        addEmployee(o.id, o.rootDepartmentId, ownerName, ownerPhone, 0);
        return o.id;
    }

    public synchronized Org org(String id) {
        return id == null ? null : orgs.get(id);
    }

    public synchronized List<Org> organizations() {
        return new ArrayList<>(orgs.values());
    }

    /** Organisations where the user has an employee record. */
    public synchronized List<Org> organizationsOf(String userId) {
        List<Org> out = new ArrayList<>();
        for (Org o : orgs.values()) {
            if (employeeOf(o.id, userId) != null) {
                out.add(o);
            }
        }
        return out;
    }

    /** Sets the employee info settings (JSON arrays as strings) of an organisation. */
    public synchronized void setInfoSetting(String orgId, String defaultInfo, String customInfo) {
        orgs.get(orgId).defaultInfo = defaultInfo;
        orgs.get(orgId).customInfo = customInfo;
    }

    /** Adds a department under parentId ("-1" for a root), ordered after its siblings. */
    public synchronized String addDepartment(String orgId, String parentId, String name) {
        Department d = new Department();
        d.id = nextId();
        d.orgId = orgId;
        d.parentId = parentId;
        d.departmentName = name;
        d.order = children(orgId, parentId).size() + 1;
        departments.put(d.id, d);
        return d.id;
    }

    public synchronized Department department(String id) {
        return id == null ? null : departments.get(id);
    }

    public synchronized List<Department> departments(String orgId) {
        List<Department> out = new ArrayList<>();
        for (Department d : departments.values()) {
            if (d.orgId.equals(orgId)) {
                out.add(d);
            }
        }
        return out;
    }

    /** Direct children of a department, by order. */
    public synchronized List<Department> children(String orgId, String parentId) {
        List<Department> out = new ArrayList<>();
        for (Department d : departments(orgId)) {
            if (d.parentId.equals(parentId)) {
                out.add(d);
            }
        }
        out.sort((a, b) -> a.order - b.order);
        return out;
    }

    /** The department and all departments below it. */
    public synchronized List<Department> subtree(String departmentId) {
        List<Department> out = new ArrayList<>();
        Department d = departments.get(departmentId);
        if (d != null) {
            out.add(d);
            for (Department c : children(d.orgId, d.id)) {
                out.addAll(subtree(c.id));
            }
        }
        return out;
    }

    public synchronized void removeDepartment(String id) {
        departments.remove(id);
        for (Employee e : employees.values()) {
            e.departmentIds.remove(id);
        }
    }

    /**
     * Adds an employee (linked to the user with that phone, if any) in a department (null = the
     * root); the user gets a Uni:organization message. Answers the employee id.
     */
    public synchronized String addEmployee(String orgId, String departmentId, String name, String phone, int roleType) {
        Employee e = new Employee();
        e.orgId = orgId;
        e.name = name;
        e.phone = phone;
        e.roleType = roleType;
        e.departmentIds.add(departmentId == null ? orgs.get(orgId).rootDepartmentId : departmentId);
        return addEmployee(e);
    }

    /** Stores a filled-in employee (orgId, phone ... set), linking it to the user with its phone; answers its id. */
    public synchronized String addEmployee(Employee e) {
        Org o = orgs.get(e.orgId);
        e.id = nextId();
        User u = user(e.phone);
        e.userId = u == null ? null : u.id;
        employees.put(e.id, e);
        if (u != null) {
            queueOrgMessage(u.id, o, e.roleType == 0 ? "您已创建企业「" + o.organizationName + "」"
                    : "您已加入企业「" + o.organizationName + "」", false);
        }
        return e.id;
    }

    public synchronized Employee employee(String id) {
        return id == null ? null : employees.get(id);
    }

    public synchronized List<Employee> employees(String orgId) {
        List<Employee> out = new ArrayList<>();
        for (Employee e : employees.values()) {
            if (e.orgId.equals(orgId)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The user's employee record in that organisation, null if none. */
    public synchronized Employee employeeOf(String orgId, String userId) {
        for (Employee e : employees.values()) {
            if (e.orgId.equals(orgId) && userId != null && userId.equals(e.userId)) {
                return e;
            }
        }
        return null;
    }

    public synchronized Employee employeeByPhone(String orgId, String phone) {
        for (Employee e : employees(orgId)) {
            if (phone.equals(e.phone)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Removes an employee from the organisation, the manager lists and the authorisations; the user
     * gets a Uni:appSystem message with eType 2.
     */
    public synchronized void removeEmployee(String id) {
        Employee e = employees.remove(id);
        for (Department d : departments.values()) {
            d.managerIds.remove(id);
        }
        auths.removeIf(a -> a.employeeId.equals(id));
        if (e.userId != null) {
            JsonObject c = new JsonObject();
            c.addProperty("eType", 2);
            c.addProperty("content", "您已被企业「" + orgs.get(e.orgId).organizationName + "」移除");
            queueIm(e.userId, "system", "Uni:appSystem", c);
        }
    }

    /** Changes an employee's role type (0 owner, 1 admin, 2 member); the user gets a Uni:organization refresh. */
    public synchronized void setRoleType(String employeeId, int roleType) {
        Employee e = employees.get(employeeId);
        e.roleType = roleType;
        if (e.userId != null) {
            Org o = orgs.get(e.orgId);
            queueOrgMessage(e.userId, o, "您在企业「" + o.organizationName + "」的角色已变更为"
                    + (roleType == 0 ? "创建者" : roleType == 1 ? "管理员" : "成员"), true);
        }
    }

    public synchronized String addRole(String orgId, String roleName) {
        Role r = new Role();
        r.id = nextId();
        r.orgId = orgId;
        r.roleName = roleName;
        roles.put(r.id, r);
        return r.id;
    }

    public synchronized Role role(String id) {
        return id == null ? null : roles.get(id);
    }

    public synchronized List<Role> roles(String orgId) {
        List<Role> out = new ArrayList<>();
        for (Role r : roles.values()) {
            if (r.orgId.equals(orgId)) {
                out.add(r);
            }
        }
        return out;
    }

    public synchronized void removeRole(String id) {
        roles.remove(id);
        for (Employee e : employees.values()) {
            e.roleIds.remove(id);
        }
    }

    // ---- devices, proof devices, authorisations ----

    public synchronized Device addDevice(String orgId, String deviceKey, String deviceName, int recType, boolean online) {
        Device d = new Device();
        d.orgId = orgId;
        d.deviceKey = deviceKey;
        d.deviceName = deviceName;
        d.recType = recType;
        d.online = online;
        devices.put(deviceKey, d);
        return d;
    }

    public synchronized Device device(String deviceKey) {
        return deviceKey == null ? null : devices.get(deviceKey);
    }

    public synchronized List<Device> devices(String orgId) {
        List<Device> out = new ArrayList<>();
        for (Device d : devices.values()) {
            if (d.orgId.equals(orgId)) {
                out.add(d);
            }
        }
        return out;
    }

    /** Unbinds a device and deletes its authorisations. */
    public synchronized void removeDevice(String deviceKey) {
        devices.remove(deviceKey);
        auths.removeIf(a -> a.deviceKey.equals(deviceKey));
    }

    /** Sets a device on- or offline; its pending faces become ok when online (and pending again when offline). */
    public synchronized void setDeviceOnline(String deviceKey, boolean online) {
        devices.get(deviceKey).online = online;
        for (Auth a : authorisations(deviceKey)) {
            for (Face f : a.faceOutputs) {
                if (f.state == 1 || f.state == 3) {
                    f.state = online ? 3 : 1;
                }
            }
        }
    }

    public synchronized ProofDevice addProofDevice(String orgId, String deviceKey, String deviceName, String tag) {
        ProofDevice d = new ProofDevice();
        d.orgId = orgId;
        d.deviceKey = deviceKey;
        d.deviceName = deviceName;
        d.tag = tag;
        proofDevices.put(deviceKey, d);
        return d;
    }

    public synchronized ProofDevice proofDevice(String deviceKey) {
        return deviceKey == null ? null : proofDevices.get(deviceKey);
    }

    public synchronized List<ProofDevice> proofDevices(String orgId) {
        List<ProofDevice> out = new ArrayList<>();
        for (ProofDevice d : proofDevices.values()) {
            if (d.orgId.equals(orgId)) {
                out.add(d);
            }
        }
        return out;
    }

    public synchronized void removeProofDevice(String deviceKey) {
        proofDevices.remove(deviceKey);
    }

    /**
     * Authorises an employee on a device (replacing an earlier authorisation): type = the device's
     * recognition type, faces from the employee's photos, state 3 if the device is online, else 1.
     */
    public synchronized Auth authorise(String deviceKey, String employeeId, int woAuth, String passTime, String permissionTime) {
        Device d = devices.get(deviceKey);
        auths.removeIf(a -> a.deviceKey.equals(deviceKey) && a.employeeId.equals(employeeId));
        Auth a = new Auth();
        a.deviceKey = deviceKey;
        a.employeeId = employeeId;
        a.woAuth = woAuth;
        a.passTime = passTime;
        a.permissionTime = permissionTime;
        a.type = d.recType;
        a.createTime = System.currentTimeMillis();
        for (String url : employees.get(employeeId).photoUrls) {
            Face f = new Face();
            f.faceUrl = url;
            f.state = d.online ? 3 : 1;
            a.faceOutputs.add(f);
        }
        auths.add(a);
        return a;
    }

    public synchronized List<Auth> authorisations() {
        return new ArrayList<>(auths);
    }

    public synchronized List<Auth> authorisations(String deviceKey) {
        List<Auth> out = new ArrayList<>();
        for (Auth a : auths) {
            if (a.deviceKey.equals(deviceKey)) {
                out.add(a);
            }
        }
        return out;
    }

    /** Removes the device's authorisations of that type (1 local, 2 cloud), or all of them for null or 3. */
    public synchronized void removeAuthorisations(String deviceKey, Integer type, String employeeId) {
        for (Iterator<Auth> it = auths.iterator(); it.hasNext(); ) {
            Auth a = it.next();
            if (a.deviceKey.equals(deviceKey) && (type == null || type == 3 || a.type == type)
                    && (employeeId == null || a.employeeId.equals(employeeId))) {
                it.remove();
            }
        }
    }

    // ---- SaaS catalogue ----

    /** Adds an app to the catalogue, with a solid logo and two preview images in that colour. */
    public synchronized SaasApp addSaasApp(String name, int type, boolean deviceSupported, String intro, String urlType, Color color) {
        SaasApp a = new SaasApp();
        a.id = nextId();
        a.saasName = name;
        a.saasType = type;
        a.deviceSupported = deviceSupported;
        a.intro = intro;
        a.urlType = urlType;
        a.saasLogo = imageUrl(addImage(solidPng(48, 48, color), "image/png"));
        a.previews.add(imageUrl(addImage(solidPng(120, 200, color), "image/png")));
        a.previews.add(imageUrl(addImage(solidPng(120, 200, color.darker()), "image/png")));
        saas.put(a.id, a);
        return a;
    }

    public synchronized List<SaasApp> saasApps() {
        return new ArrayList<>(saas.values());
    }

    public synchronized SaasApp saasApp(String id) {
        return id == null ? null : saas.get(id);
    }

    /** The catalogue app with that name, null if none. */
    public synchronized SaasApp saasAppNamed(String name) {
        for (SaasApp a : saas.values()) {
            if (a.saasName.equals(name)) {
                return a;
            }
        }
        return null;
    }

    /**
     * Joins the organisation to a SaaS app; its members get a Uni:saas message. False when it had
     * joined already.
     */
    public synchronized boolean joinSaas(String orgId, String saasId) {
        Org o = orgs.get(orgId);
        SaasApp a = saas.get(saasId);
        if (o.joinedSaasIds.contains(saasId)) {
            return false;
        }
        o.joinedSaasIds.add(saasId);
        JsonObject detail = new JsonObject();
        detail.addProperty("title", a.saasName);
        detail.addProperty("content", "企业「" + o.organizationName + "」已开通" + a.saasName + "应用");
        detail.addProperty("icon", a.saasLogo);
        detail.addProperty("urlType", a.urlType);
        JsonObject c = new JsonObject();
        c.addProperty("title", a.saasName);
        c.addProperty("saasId", a.id);
        c.addProperty("detail", detail.toString());
        for (Employee e : employees(orgId)) {
            if (e.userId != null) {
                queueIm(e.userId, "saas_" + a.id, "Uni:saas", c);
            }
        }
        return true;
    }

    // ---- images ----

    /** Stores image bytes; the content type comes from the magic bytes, else the given one. Answers the id. */
    public synchronized String addImage(byte[] bytes, String contentType) {
        Image i = new Image();
        i.id = nextId();
        i.bytes = bytes;
        i.contentType = isPng(bytes) ? "image/png" : isJpeg(bytes) ? "image/jpeg"
                : contentType != null ? contentType : "application/octet-stream";
        images.put(i.id, i);
        return i.id;
    }

    /** The absolute URL an image is served at. */
    public String imageUrl(String imageId) {
        return baseUrl + "orgRed/image/" + imageId;
    }

    public synchronized Image image(String id) {
        return id == null ? null : images.get(id);
    }

    /** The stored image an absolute image URL points at, null if it is not one of ours. */
    public synchronized Image imageAt(String url) {
        String prefix = "orgRed/image/";
        int i = url == null ? -1 : url.indexOf(prefix);
        return i < 0 ? null : images.get(url.substring(i + prefix.length()));
    }

    static boolean isPng(byte[] b) {
        return b.length > 8 && (b[0] & 0xFF) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G';
    }

    static boolean isJpeg(byte[] b) {
        return b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8 && (b[2] & 0xFF) == 0xFF;
    }

    static byte[] solidPng(int w, int h, Color color) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, w, h);
        g.dispose();
        return png(img);
    }

    static byte[] png(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- app version ----

    /** Sets the version the app is offered; the package file is made for it and its MD5 is the packageKey. */
    public synchronized void setVersion(String versionNumber, String updateDetail) {
        Version v = new Version();
        v.versionNumber = versionNumber;
        v.updateDetail = updateDetail;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("stand-in-package.txt"));
                zip.write(("Package of version " + versionNumber + " served by the backend stand-in\n").getBytes(StandardCharsets.UTF_8));
            }
            v.packageFile = out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        v.packageKey = md5Hex(v.packageFile);
        version = v;
    }

    public synchronized Version version() {
        return version;
    }

    // ---- IM queue ----

    /** Queues an IM message for a user; the IM client stand-in pulls it through /im/pull. */
    public synchronized ImMessage queueIm(String userId, String senderId, String objectName, JsonObject content) {
        ImMessage m = new ImMessage();
        m.toUserId = userId;
        m.uid = nextId() + "-" + randomHex(8);
        m.targetId = m.senderUserId = senderId;
        m.objectName = objectName;
        m.content = content;
        m.sentTime = System.currentTimeMillis();
        imQueue.add(m);
        imHistory.add(m);
        return m;
    }

    private void queueOrgMessage(String userId, Org o, String text, boolean refresh) {
        JsonObject c = new JsonObject();
        c.addProperty("title", o.organizationName);
        c.addProperty("content", text);
        c.addProperty("time", System.currentTimeMillis());
        c.addProperty("refresh", refresh);
        queueIm(userId, "org_" + o.id, "Uni:organization", c);
    }

    /** The messages still waiting for that user. */
    public synchronized List<ImMessage> imQueue(String userId) {
        List<ImMessage> out = new ArrayList<>();
        for (ImMessage m : imQueue) {
            if (m.toUserId.equals(userId)) {
                out.add(m);
            }
        }
        return out;
    }

    /** Takes the waiting messages of that user off the queue. */
    public synchronized List<ImMessage> takeIm(String userId) {
        List<ImMessage> out = imQueue(userId);
        imQueue.removeAll(out);
        return out;
    }

    /** Every message ever queued, delivered or not. */
    public synchronized List<ImMessage> imHistory() {
        return new ArrayList<>(imHistory);
    }

    // ---- helpers ----

    String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Character.forDigit(random.nextInt(16), 16));
        }
        return sb.toString();
    }

    /** Lowercase hex MD5, as the app's MD5Util computes it. */
    public static String md5Hex(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String md5Hex(String s) {
        return md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }
}
