// Backend stand-in for the app's server (test scope, not part of the app): face devices, proof
// devices, authorisations and the SaaS apps. A device is hardware the stand-in does not rebuild:
// it keeps each device's online state (set by tests) and its restart/reset log, nothing more.
package com.evrevan.stubs.server;

import com.evrevan.stubs.server.BackendServer.ApiError;
import com.evrevan.stubs.server.BackendServer.Ctx;
import com.evrevan.stubs.server.BackendServer.Router;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evrevan.stubs.server.BackendServer.ORG;
import static com.evrevan.stubs.server.BackendServer.obj;
import static com.evrevan.stubs.server.OrgApi.FAIL;

/** Endpoints #45-#64 of jobs-and-api.md. */
final class DeviceApi {
    private DeviceApi() {
    }

    static void register(Router r) {
        r.add("GET", "orgRed/app/device", ORG, c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Device d : c.store.devices(c.org.id)) {
                List<Object> saas = new ArrayList<>();
                for (String id : d.saasIds) {
                    saas.add(obj("id", id, "saasName", c.store.saasApp(id).saasName));
                }
                out.add(obj("deviceKey", d.deviceKey, "deviceName", d.deviceName, "deviceType", d.recType,
                        "deviceTag", d.deviceTag, "onlineState", d.online, "saas", saas));
            }
            return obj("content", out);
        });
        r.add("POST", "orgWrite/app/device", ORG, c -> {
            String key = newKey(c);
            Store.Device d = c.store.addDevice(c.org.id, key, name(c, key), recType(c), true);
            d.deviceTag = c.s("deviceTag");
            d.saasIds = joinedSaas(c);
            return true;
        });
        r.add("PUT", "orgWrite/app/device/{key}", ORG, c -> {
            Store.Device d = device(c);
            int recType = recType(c);
            List<String> saasIds = joinedSaas(c);
            if (recType != d.recType && !c.b("ifBackUp")) {
                c.store.removeAuthorisations(d.deviceKey, null, null);
            }
            d.deviceName = name(c, d.deviceKey);
            d.deviceTag = c.s("deviceTag");
            d.recType = recType;
            d.saasIds = saasIds;
            return true;
        });
        r.add("DELETE", "orgWrite/app/device/{key}", ORG, c -> {
            c.store.removeDevice(device(c).deviceKey);
            return true;
        });
        r.add("PUT", "orgWrite/app/device/{key}/restart", ORG, c -> device(c).log.add("restart " + time(System.currentTimeMillis())));
        r.add("PUT", "orgWrite/app/device/{key}/reset", ORG, c -> {
            Store.Device d = device(c);
            c.store.removeAuthorisations(d.deviceKey, null, null);
            return d.log.add("reset " + time(System.currentTimeMillis()));
        });
        r.add("GET", "orgWrite/app/device/{key}/online", ORG, c -> device(c).online);

        r.add("POST", "orgWrite/app/selfProve", ORG, c -> {
            String key = newKey(c);
            c.store.addProofDevice(c.org.id, key, name(c, key), c.s("tag")).saasIds = joinedSaas(c);
            return true;
        });
        r.add("PUT", "orgWrite/app/selfProve/{key}", ORG, c -> {
            Store.ProofDevice d = proofDevice(c);
            d.saasIds = joinedSaas(c);
            d.deviceName = name(c, d.deviceKey);
            d.tag = c.s("tag");
            return true;
        });
        r.add("DELETE", "orgWrite/app/selfProve/{key}", ORG, c -> {
            c.store.removeProofDevice(proofDevice(c).deviceKey);
            return true;
        });
        r.add("GET", "orgRed/app/selfProve", ORG, c -> {
            List<Object> out = new ArrayList<>();
            for (Store.ProofDevice d : c.store.proofDevices(c.org.id)) {
                List<Object> saas = new ArrayList<>();
                for (String id : d.saasIds) {
                    saas.add(obj("saasId", id, "saasName", c.store.saasApp(id).saasName));
                }
                out.add(obj("deviceKey", d.deviceKey, "deviceName", d.deviceName, "deviceTag", d.tag, "saas", saas));
            }
            return obj("list", page(out, c.q("index"), c.q("length")));
        });

        r.add("POST", "orgWrite/app/device/employee/auth/{key}", ORG, c -> {
            Store.Device d = device(c);
            List<String> ids = new ArrayList<>();
            for (String id : c.list("employeeIds") == null ? new ArrayList<String>() : c.list("employeeIds")) {
                ids.add(OrgApi.employee(c, id).id);
            }
            if (ids.isEmpty()) {
                throw new ApiError(FAIL, "请选择授权人员");
            }
            for (String id : ids) {
                c.store.authorise(d.deviceKey, id, c.i("woAuth") == null ? 0 : c.i("woAuth"), c.s("passTime"), c.s("permissionTime"));
            }
            return d.deviceKey;
        });
        r.add("GET", "orgRed/app/device/employee/auth", ORG, DeviceApi::authorisations);
        r.add("DELETE", "orgWrite/app/device/employee/auth/{key}/{employeeId}", ORG, c -> {
            c.store.removeAuthorisations(device(c).deviceKey, null, OrgApi.employee(c, c.p("employeeId")).id);
            return true;
        });
        r.add("DELETE", "orgWrite/app/device/employee/auth/{key}", ORG, c -> {
            c.store.removeAuthorisations(device(c).deviceKey, c.q("type") == null ? null : Integer.valueOf(c.q("type")), null);
            return true;
        });

        r.add("GET", "orgRed/app/saas", ORG, c -> saasList(c, c.store.saasApps()));
        r.add("GET", "orgRed/app/saas/binSaas", ORG, c -> {
            List<Store.SaasApp> joined = new ArrayList<>();
            for (String id : c.org.joinedSaasIds) {
                joined.add(c.store.saasApp(id));
            }
            return saasList(c, joined);
        });
        r.add("GET", "orgRed/app/saas/detail/{id}", ORG, c -> {
            Store.SaasApp a = saas(c);
            return obj("id", a.id, "intro", a.intro, "previews", a.previews, "saasLogo", a.saasLogo, "saasName", a.saasName,
                    "saasType", a.saasType, "deviceSupported", a.deviceSupported, "ifAccess", c.org.joinedSaasIds.contains(a.id));
        });
        r.add("GET", "orgRed/app/saas/{id}/url", ORG, c -> {
            Store.SaasApp a = saas(c);
            if (!c.org.joinedSaasIds.contains(a.id)) {
                throw new ApiError(FAIL, "企业未开通" + a.saasName + "应用");
            }
            return appUrl(c.store, a) + "?org=" + c.org.id;
        });
        r.add("POST", "orgWrite/app/saas/{id}", ORG, c -> {
            Store.SaasApp a = saas(c);
            if (!c.store.joinSaas(c.org.id, a.id)) {
                throw new ApiError(FAIL, "企业已加入" + a.saasName + "应用");
            }
            return true;
        });
    }

    /** AccreditManageRes: the organisation's authorisations filtered by device, employee and department subtree, newest first. */
    private static Object authorisations(Ctx c) {
        String deviceKey = c.q("deviceKey"), employeeId = c.q("employeeId"), depId = c.q("depId");
        Set<String> deps = null;
        if (depId != null) {
            deps = new HashSet<>();
            for (Store.Department d : c.store.subtree(OrgApi.department(c, depId).id)) {
                deps.add(d.id);
            }
        }
        List<Object> rows = new ArrayList<>();
        List<Store.Auth> auths = c.store.authorisations();
        auths.sort((a, b) -> Long.compare(b.createTime, a.createTime));
        for (Store.Auth a : auths) {
            Store.Device d = c.store.device(a.deviceKey);
            Store.Employee e = c.store.employee(a.employeeId);
            if (!d.orgId.equals(c.org.id) || (deviceKey != null && !deviceKey.equals(a.deviceKey))
                    || (employeeId != null && !employeeId.equals(a.employeeId))
                    || (deps != null && Collections.disjoint(deps, e.departmentIds))) {
                continue;
            }
            List<Object> depViews = new ArrayList<>();
            for (Object v : OrgApi.departmentViews(c.store, e.departmentIds)) {
                depViews.add(obj("departmentName", ((Map<?, ?>) v).get("departmentName")));
            }
            rows.add(obj("personName", e.name, "employeeId", e.id, "empDepInfoVOS", depViews, "deviceName", d.deviceName,
                    "deviceKey", d.deviceKey, "recType", d.recType, "type", a.type, "createTime", time(a.createTime),
                    "permissionTime", a.permissionTime, "passTime", a.passTime, "woAuth", a.woAuth, "faceOutputs", a.faceOutputs));
        }
        int index = c.q("index") == null ? 1 : Integer.parseInt(c.q("index"));
        int length = c.q("length") == null ? 20 : Integer.parseInt(c.q("length"));
        return obj("pagination", obj("index", index, "nextPage", length > 0 && index * length < rows.size()),
                "content", page(rows, String.valueOf(index), String.valueOf(length)));
    }

    /** One page (index 1-based) of a list; length 0 or absent means all. */
    private static List<Object> page(List<Object> all, String index, String length) {
        int len = length == null ? 0 : Integer.parseInt(length), from = index == null ? 0 : (Integer.parseInt(index) - 1) * len;
        return len <= 0 ? all : new ArrayList<>(all.subList(Math.min(Math.max(from, 0), all.size()), Math.min(Math.max(from, 0) + len, all.size())));
    }

    private static List<Object> saasList(Ctx c, List<Store.SaasApp> apps) {
        List<Object> out = new ArrayList<>();
        for (Store.SaasApp a : apps) {
            out.add(obj("id", a.id, "saasName", a.saasName, "saasType", a.saasType, "saasLogo", a.saasLogo,
                    "deviceSupported", a.deviceSupported, "appUrl", appUrl(c.store, a), "ifAccess", c.org.joinedSaasIds.contains(a.id)));
        }
        return out;
    }

    private static String appUrl(Store store, Store.SaasApp a) {
        return store.baseUrl() + "orgRed/static/saas/" + a.id + ".html";
    }

    private static Store.SaasApp saas(Ctx c) {
        Store.SaasApp a = c.store.saasApp(c.p("id"));
        if (a == null) {
            throw new ApiError(FAIL, "应用不存在");
        }
        return a;
    }

    /** A new device key: 16 characters, bound to no face or proof device yet. */
    private static String newKey(Ctx c) {
        String key = c.s("deviceKey") == null ? "" : c.s("deviceKey").trim();
        if (key.length() != 16) {
            throw new ApiError(FAIL, "设备序列号应为16位");
        }
        if (c.store.device(key) != null || c.store.proofDevice(key) != null) {
            throw new ApiError(FAIL, "该设备已被绑定");
        }
        return key;
    }

    private static String name(Ctx c, String key) {
        String name = OrgApi.blankToNull(c.s("deviceName"));
        return name == null ? key : name;
    }

    private static int recType(Ctx c) {
        Integer t = c.i("recType");
        if (t != null && t != 1 && t != 2) {
            throw new ApiError(FAIL, "识别方式不正确");
        }
        return t == null ? 1 : t;
    }

    /** The request's saasIds, each an app the organisation has joined. */
    private static List<String> joinedSaas(Ctx c) {
        List<String> ids = c.list("saasIds") == null ? new ArrayList<String>() : c.list("saasIds");
        for (String id : ids) {
            if (!c.org.joinedSaasIds.contains(id)) {
                throw new ApiError(FAIL, "请先加入关联的应用");
            }
        }
        return ids;
    }

    private static Store.Device device(Ctx c) {
        Store.Device d = c.store.device(c.p("key"));
        if (d == null || !d.orgId.equals(c.org.id)) {
            throw new ApiError(FAIL, "设备不存在");
        }
        return d;
    }

    private static Store.ProofDevice proofDevice(Ctx c) {
        Store.ProofDevice d = c.store.proofDevice(c.p("key"));
        if (d == null || !d.orgId.equals(c.org.id)) {
            throw new ApiError(FAIL, "设备不存在");
        }
        return d;
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }
}
