// Backend stand-in for the app's server (test scope, not part of the app): organisations,
// departments, employees and roles (posts).
package com.evrevan.stubs.server;

import com.evrevan.stubs.server.BackendServer.ApiError;
import com.evrevan.stubs.server.BackendServer.Ctx;
import com.evrevan.stubs.server.BackendServer.Router;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.evrevan.stubs.server.BackendServer.ORG;
import static com.evrevan.stubs.server.BackendServer.USER;
import static com.evrevan.stubs.server.BackendServer.obj;

/** Endpoints #24-#44 of jobs-and-api.md. */
final class OrgApi {
    static final String FAIL = "MEDUSA-EXP-1000";

    private OrgApi() {
    }

    static void register(Router r) {
        r.add("GET", "orgRed/app/organization/list", USER, c -> {
            String current = c.session.orgId != null ? c.session.orgId : c.user.lastOrgId;
            List<Object> list = new ArrayList<>();
            for (Store.Org o : c.store.organizationsOf(c.user.id)) {
                list.add(obj("id", o.id, "organizationName", o.organizationName, "defaultOrg", o.id.equals(current)));
            }
            return obj("organizationNumber", list.size(), "organizationList", list);
        });
        r.add("POST", "orgWrite/app/organization", USER, c -> {
            String name = required(c.s("organizationName"), "请输入企业名称"), me = required(c.s("name"), "请输入您的姓名");
            String id = c.store.addOrganization(c.user.phone, name, me);
            Store.Org o = c.store.org(id);
            if (c.s("industryType") != null) {
                o.industryType = c.s("industryType");
            }
            o.staffSize = c.i("staffSize") == null ? 0 : c.i("staffSize");
            if (c.user.name == null) {
                c.user.name = me;
            }
            return id;
        });
        r.add("PUT", "orgWrite/app/organization/change", USER, c -> {
            String id = c.s("organizationId");
            if (c.store.org(id) == null) {
                throw new ApiError("MAC_EXP-2101", "企业不存在");
            }
            if (c.store.employeeOf(id, c.user.id) == null) {
                throw new ApiError("MEDUSA-EXP-13003", "您已被该企业移除");
            }
            c.session.orgId = c.user.lastOrgId = id;
            return AccountApi.loginRes(c.store, c.session.token, c.user, id);
        });
        r.add("GET", "orgRed/manager/app/organization", ORG, c -> {
            Store.Org o = c.org;
            return obj("id", o.id, "organizationName", o.organizationName, "organizationAbbreviation", o.organizationAbbreviation,
                    "organizationSlogan", o.organizationSlogan, "organizationIntroduction", o.organizationIntroduction,
                    "organizationPhoto", o.organizationPhoto, "organizationTel", o.organizationTel, "industryType", o.industryType,
                    "staffSize", o.staffSize, "organizationType", o.organizationType, "organizationOwner", o.ownerUserId,
                    "defaultDepartmentId", o.rootDepartmentId, "createTime", DeviceApi.time(o.createTime),
                    "modifyTime", DeviceApi.time(o.modifyTime));
        });
        r.add("PUT", "orgWrite/manager/app/organization", ORG, c -> {
            Store.Org o = c.org;
            o.organizationName = required(c.s("organizationName"), "请输入企业名称");
            c.store.department(o.rootDepartmentId).departmentName = o.organizationName;
            o.organizationAbbreviation = c.s("organizationAbbreviation");
            o.organizationSlogan = c.s("organizationSlogan");
            o.organizationIntroduction = c.s("organizationIntroduction");
            o.organizationPhoto = c.s("organizationPhoto");
            o.organizationTel = c.s("organizationTel");
            o.industryType = c.s("industryType") != null ? c.s("industryType") : o.industryType;
            o.staffSize = c.i("staffSize") != null ? c.i("staffSize") : o.staffSize;
            o.modifyTime = System.currentTimeMillis();
            return true;
        });
        r.add("GET", "orgRed/app/department/{id}/childanduser", ORG, OrgApi::childrenAndUsers);
        r.add("GET", "orgRed/app/department/tree", ORG, c -> obj("id", "-1", "departmentName", c.org.organizationName,
                "departments", listOf(treeNode(c.store, c.store.department(c.org.rootDepartmentId))), "employee", new ArrayList<>()));
        r.add("GET", "orgRed/manager/app/department/{id}", ORG, c -> {
            Store.Department d = department(c, c.p("id"));
            Store.Department parent = c.store.department(d.parentId);
            List<Object> managers = new ArrayList<>();
            for (String id : d.managerIds) {
                managers.add(obj("userId", id, "managerName", c.store.employee(id).name));
            }
            return obj("departmentName", d.departmentName, "parentDepartmentId", d.parentId,
                    "parentDepartmentName", parent == null ? null : parent.departmentName, "managers", managers);
        });
        r.add("POST", "orgWrite/manager/app/department", ORG, c -> {
            String name = required(c.s("departmentName"), "请输入部门名称");
            Store.Department parent = department(c, c.s("parentDepartmentId"));
            Store.Department d = c.store.department(c.store.addDepartment(c.org.id, parent.id, name));
            d.managerIds.addAll(employeeIds(c, c.list("managers")));
            return true;
        });
        r.add("PUT", "orgWrite/manager/app/department/{id}", ORG, c -> {
            Store.Department d = department(c, c.p("id"));
            String name = required(c.s("departmentName"), "请输入部门名称");
            String parentId = c.s("parentDepartmentId");
            if (parentId != null && !parentId.isEmpty() && !parentId.equals(d.parentId)) {
                if (d.id.equals(c.org.rootDepartmentId)) {
                    throw new ApiError(FAIL, "根部门不能移动");
                }
                Store.Department parent = department(c, parentId);
                if (c.store.subtree(d.id).contains(parent)) {
                    throw new ApiError(FAIL, "不能移动到本部门或其下级部门");
                }
                d.order = c.store.children(c.org.id, parent.id).size() + 1;
                d.parentId = parent.id;
            }
            d.departmentName = name;
            if (d.id.equals(c.org.rootDepartmentId)) {
                c.org.organizationName = name;
            }
            d.managerIds.clear();
            d.managerIds.addAll(employeeIds(c, c.list("managers")));
            return true;
        });
        r.add("DELETE", "orgWrite/manager/app/department/{id}", ORG, c -> {
            Store.Department d = department(c, c.p("id"));
            if (d.id.equals(c.org.rootDepartmentId)) {
                throw new ApiError(FAIL, "根部门不能删除");
            }
            if (!c.store.children(c.org.id, d.id).isEmpty() || !directEmployees(c.store, d).isEmpty()) {
                throw new ApiError(FAIL, "请先移出该部门下的子部门和员工");
            }
            c.store.removeDepartment(d.id);
            return true;
        });
        r.add("GET", "orgRed/app/employee/list", ORG, c -> {
            List<Object> emps = new ArrayList<>(), deps = new ArrayList<>();
            for (Store.Employee e : c.store.employees(c.org.id)) {
                emps.add(obj("empId", e.id, "empName", e.name, "photo", photo(c.store, e), "empRoles", roleViews(c.store, e)));
            }
            for (Store.Department d : c.store.departments(c.org.id)) {
                deps.add(departmentView(c.store, d));
            }
            return obj("empList", emps, "depList", deps);
        });
        r.add("GET", "orgRed/app/employee/{id}", ORG, c -> {
            Store.Employee e = employee(c, c.p("id"));
            Store.User u = c.store.userById(e.userId);
            return obj("name", e.name, "phone", e.phone, "gender", e.gender, "type", e.type, "employeeNumber", e.employeeNumber,
                    "mail", e.mail, "stageName", e.stageName, "workPlace", e.workPlace, "telNumber", e.telNumber,
                    "entryTime", e.entryTime, "cardNo", e.cardNo, "photoUrls", e.photoUrls, "accountPhoto", u == null ? null : u.photo,
                    "roles", roleViews(c.store, e), "departments", departmentViews(c.store, e.departmentIds), "customInfo", e.customInfo);
        });
        r.add("POST", "orgWrite/manager/app/employee", ORG, c -> {
            String phone = AccountApi.validPhone(c.s("phoneNumber"));
            if (c.store.employeeByPhone(c.org.id, phone) != null) {
                throw new ApiError(FAIL, "该手机号已在企业中");
            }
            Store.Employee e = new Store.Employee();
            e.orgId = c.org.id;
            e.phone = phone;
            List<Object> fails = applyEmployee(c, e);
            return obj("empId", c.store.addEmployee(e), "failFaces", fails);
        });
        r.add("POST", "orgWrite/manager/app/employee/{id}", ORG, c -> applyEmployee(c, employee(c, c.p("id"))));
        r.add("DELETE", "orgWrite/manager/app/employee/{id}", ORG, c -> {
            Store.Employee e = employee(c, c.p("id"));
            if (e.roleType == 0) {
                throw new ApiError(FAIL, "不能删除企业创建者");
            }
            c.store.removeEmployee(e.id);
            return true;
        });
        r.add("PUT", "orgWrite/manager/app/employee/batch/department", ORG, OrgApi::batchMove);
        r.add("GET", "orgRed/app/role", ORG, c -> {
            List<Object> out = new ArrayList<>();
            for (Store.Role role : c.store.roles(c.org.id)) {
                out.add(obj("id", role.id, "roleName", role.roleName));
            }
            return out;
        });
        r.add("POST", "orgWrite/app/role", ORG, c -> c.store.addRole(c.org.id, roleName(c, null)) != null);
        r.add("PUT", "orgWrite/app/role/{id}", ORG, c -> {
            Store.Role role = role(c, c.p("id"));
            role.roleName = roleName(c, role.id);
            return true;
        });
        r.add("DELETE", "orgWrite/app/role/{id}", ORG, c -> {
            c.store.removeRole(role(c, c.p("id")).id);
            return true;
        });
    }

    /** DepartmentListRes: direct child departments and direct employees; "-1" is the virtual top above the root. */
    private static Object childrenAndUsers(Ctx c) {
        String id = c.p("id");
        List<Object> deps = new ArrayList<>(), emps = new ArrayList<>();
        if (id.equals("-1")) {
            deps.add(departmentEntity(c.store, c.store.department(c.org.rootDepartmentId)));
            return obj("departmentId", "-1", "departmentName", c.org.organizationName, "parentDepartmentId", null,
                    "parentDepartmentName", null, "departments", deps, "employees", emps);
        }
        Store.Department d = department(c, id);
        Store.Department parent = c.store.department(d.parentId);
        for (Store.Department child : c.store.children(c.org.id, d.id)) {
            deps.add(departmentEntity(c.store, child));
        }
        for (Store.Employee e : directEmployees(c.store, d)) {
            emps.add(obj("id", e.id, "employeeName", e.name, "photo", photo(c.store, e), "roles", roleViews(c.store, e)));
        }
        return obj("departmentId", d.id, "departmentName", d.departmentName, "parentDepartmentId", d.parentId,
                "parentDepartmentName", parent == null ? null : parent.departmentName, "departments", deps, "employees", emps);
    }

    private static Object departmentEntity(Store store, Store.Department d) {
        Set<String> ids = new LinkedHashSet<>();
        for (Store.Department sub : store.subtree(d.id)) {
            for (Store.Employee e : directEmployees(store, sub)) {
                ids.add(e.id);
            }
        }
        return obj("id", d.id, "departmentName", d.departmentName, "employNum", ids.size(), "departmentOrder", d.order,
                "defDep", d.parentId.equals("-1"));
    }

    private static Object treeNode(Store store, Store.Department d) {
        List<Object> deps = new ArrayList<>(), emps = new ArrayList<>();
        for (Store.Department child : store.children(d.orgId, d.id)) {
            deps.add(treeNode(store, child));
        }
        for (Store.Employee e : directEmployees(store, d)) {
            emps.add(obj("employeeId", e.id));
        }
        return obj("id", d.id, "departmentName", d.departmentName, "departments", deps, "employee", emps);
    }

    /** Moves employees: each entry's listed employees (all its direct employees when absent) leave depId for every target. */
    private static Object batchMove(Ctx c) {
        List<String> targets = new ArrayList<>();
        for (String id : c.list("targetDepartments") == null ? new ArrayList<String>() : c.list("targetDepartments")) {
            targets.add(department(c, id).id);
        }
        if (targets.isEmpty()) {
            throw new ApiError(FAIL, "请选择目标部门");
        }
        JsonElement entries = c.json().get("depEmpInfoList");
        for (JsonElement x : entries == null || !entries.isJsonArray() ? new com.google.gson.JsonArray() : entries.getAsJsonArray()) {
            JsonObject entry = x.getAsJsonObject();
            Store.Department from = department(c, entry.get("depId").getAsString());
            List<Store.Employee> moving = new ArrayList<>();
            if (entry.get("employees") == null || entry.get("employees").isJsonNull()) {
                moving.addAll(directEmployees(c.store, from));
            } else {
                for (JsonElement id : entry.getAsJsonArray("employees")) {
                    moving.add(employee(c, id.getAsString()));
                }
            }
            for (Store.Employee e : moving) {
                e.departmentIds.remove(from.id);
                for (String t : targets) {
                    if (!e.departmentIds.contains(t)) {
                        e.departmentIds.add(t);
                    }
                }
            }
        }
        return true;
    }

    /** Sets an employee's fields from EmployeeModifyReq; answers the failed faces (FailFacesBean), keeping only good photos. */
    private static List<Object> applyEmployee(Ctx c, Store.Employee e) {
        String name = required(c.s("name"), "请输入员工姓名");
        List<String> deps = new ArrayList<>(), roles = new ArrayList<>();
        for (String id : c.list("departments") == null ? new ArrayList<String>() : c.list("departments")) {
            deps.add(department(c, id).id);
        }
        for (String id : c.list("roles") == null ? new ArrayList<String>() : c.list("roles")) {
            roles.add(role(c, id).id);
        }
        e.name = name;
        e.gender = c.i("gender") == null ? e.gender : c.i("gender");
        e.type = c.i("type");
        if (!deps.isEmpty()) {
            e.departmentIds = deps;
        } else if (e.departmentIds.isEmpty()) {
            e.departmentIds.add(c.org.rootDepartmentId);
        }
        if (c.list("roles") != null) {
            e.roleIds = roles;
        }
        e.employeeNumber = blankToNull(c.s("employeeNumber"));
        e.mail = blankToNull(c.s("mail"));
        e.stageName = blankToNull(c.s("stageName"));
        e.workPlace = blankToNull(c.s("workPlace"));
        e.telNumber = blankToNull(c.s("telNumber"));
        e.cardNo = blankToNull(c.s("cardNo"));
        String entry = blankToNull(c.s("entryTime"));
        e.entryTime = entry != null && entry.length() == 10 ? entry + " 00:00:00" : entry;
        JsonElement custom = c.json().get("customInfo");
        e.customInfo = custom == null || !custom.isJsonArray() ? new ArrayList<Store.CustomField>()
                : BackendServer.GSON.<List<Store.CustomField>>fromJson(custom, new TypeToken<List<Store.CustomField>>() {
                }.getType());
        List<Object> fails = new ArrayList<>();
        List<String> good = new ArrayList<>();
        for (String url : c.list("photoUrls") == null ? new ArrayList<String>() : c.list("photoUrls")) {
            Store.Image img = c.store.imageAt(url);
            if (img == null) {
                fails.add(obj("errCode", "1001", "errorMes", "照片不存在，请重新上传", "photoId", url));
            } else if (!Store.isPng(img.bytes) && !Store.isJpeg(img.bytes)) {
                fails.add(obj("errCode", "1002", "errorMes", "照片格式无法识别，请上传清晰的人脸照片", "photoId", url));
            } else {
                good.add(url);
            }
        }
        e.photoUrls = good;
        return fails;
    }

    static List<Object> roleViews(Store store, Store.Employee e) {
        List<Object> out = new ArrayList<>();
        for (String id : e.roleIds) {
            Store.Role role = store.role(id);
            if (role != null) {
                out.add(obj("roleId", role.id, "roleName", role.roleName));
            }
        }
        return out;
    }

    static List<Object> departmentViews(Store store, List<String> ids) {
        List<Object> out = new ArrayList<>();
        for (String id : ids) {
            if (store.department(id) != null) {
                out.add(departmentView(store, store.department(id)));
            }
        }
        return out;
    }

    /** DepartmentDetailBean{departmentId, departmentName, departmentPath ("公司/研发部/前端"), defDep}. */
    static Map<String, Object> departmentView(Store store, Store.Department d) {
        String path = d.departmentName;
        for (Store.Department p = store.department(d.parentId); p != null; p = store.department(p.parentId)) {
            path = p.departmentName + "/" + path;
        }
        return obj("departmentId", d.id, "departmentName", d.departmentName, "departmentPath", path, "defDep", d.parentId.equals("-1"));
    }

    static List<Store.Employee> directEmployees(Store store, Store.Department d) {
        List<Store.Employee> out = new ArrayList<>();
        for (Store.Employee e : store.employees(d.orgId)) {
            if (e.departmentIds.contains(d.id)) {
                out.add(e);
            }
        }
        return out;
    }

    /** The avatar shown in lists: the user's photo, else the first face photo. */
    static String photo(Store store, Store.Employee e) {
        Store.User u = store.userById(e.userId);
        return u != null && u.photo != null ? u.photo : e.photoUrls.isEmpty() ? null : e.photoUrls.get(0);
    }

    static Store.Department department(Ctx c, String id) {
        Store.Department d = c.store.department(id);
        if (d == null || !d.orgId.equals(c.org.id)) {
            throw new ApiError(FAIL, "部门不存在");
        }
        return d;
    }

    static Store.Employee employee(Ctx c, String id) {
        Store.Employee e = c.store.employee(id);
        if (e == null || !e.orgId.equals(c.org.id)) {
            throw new ApiError(FAIL, "员工不存在");
        }
        return e;
    }

    private static Store.Role role(Ctx c, String id) {
        Store.Role role = c.store.role(id);
        if (role == null || !role.orgId.equals(c.org.id)) {
            throw new ApiError(FAIL, "岗位不存在");
        }
        return role;
    }

    private static String roleName(Ctx c, String exceptId) {
        String name = required(c.q("name"), "请输入岗位名称");
        for (Store.Role other : c.store.roles(c.org.id)) {
            if (other.roleName.equals(name) && !other.id.equals(exceptId)) {
                throw new ApiError(FAIL, "岗位名称已存在");
            }
        }
        return name;
    }

    private static List<String> employeeIds(Ctx c, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids == null ? new ArrayList<String>() : ids) {
            out.add(employee(c, id).id);
        }
        return out;
    }

    static String required(String s, String message) {
        if (s == null || s.trim().isEmpty()) {
            throw new ApiError(FAIL, message);
        }
        return s.trim();
    }

    static String blankToNull(String s) {
        return s == null || s.trim().isEmpty() ? null : s.trim();
    }

    static List<Object> listOf(Object o) {
        List<Object> out = new ArrayList<>();
        out.add(o);
        return out;
    }
}
