/*
 * Drives the post (role) screens in Robolectric against the in-process backend from
 * AppDriver.startBackend, seeding its Store first and reading it afterwards. setUp creates an
 * admin user and an organisation with two roles, plus one employee who holds the first role, and
 * then signs in. Each test opens a screen, clicks through it, waits on the visible list through
 * names(), and then checks both the UI (titles, toasts) and the Store's roles and employee role
 * ids. The expected lists and the size() == 2 waits rely on this two-role seed.
 */
package com.evrevan.workbench_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evrevan.stubs.server.BackendServer;
import com.evrevan.stubs.server.Store;
import com.evrevan.testing.AppDriver;
import com.evrevan.workbench_lib.module.bench.PersonnelActivity;
import com.evrevan.workbench_lib.module.organization.activity.OrganizationActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameEditActivity;
import com.evrevan.workbench_lib.module.organization.activity.PostNameManageActivity;

import io.rong.imkit.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The post jobs against the backend stand-in: list, add, rename and delete the
 * organisation's post names (roles).
 */
@RunWith(RobolectricTestRunner.class)
public class PostJobsTest {
    /**
     * Started fresh in each setUp and stopped in tearDown, so no Store state carries over between
     * tests.
     */
    private BackendServer server;
    private Store store;
    private String orgId;
    /**
     * Id of the first seeded role; the tests treat it as row 0 of the list, because listPosts
     * asserts that the order is 工程师 then 设计师.
     */
    private String engineerId;
    /**
     * This employee holds engineerId, so renaming or deleting that role has a visible effect on a
     * real employee.
     */
    private String employeeId;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.startBackend();
        store = server.store();
        AppDriver.addUser(server, "13900000200", "王总", "a1234567");
        orgId = store.addOrganization("13900000200", "测试科技", "王总");
        engineerId = store.addRole(orgId, "工程师");
        store.addRole(orgId, "设计师");
        employeeId = store.addEmployee(orgId, null, "李雷", "13900000201", 2);
        // The role is attached directly on the Store record rather than through the UI, which lets
        // deletePost check that it is removed from the employee.
        store.employee(employeeId).roleIds.add(engineerId);
        // Signing in comes after all seeding, so the session's first requests already see the
        // organisation's roles.
        AppDriver.signIn(server, "13900000200", orgId);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** 人事 -> 岗位名称管理 lists the organisation's posts. */
    @Test
    public void listPosts() {
        MainActivity main = AppDriver.open(MainActivity.class, new Intent());
        RecyclerView branches = main.findViewById(R.id.recycle_branch_application);
        // Takes child 0 of the branch list as the personnel tile; the test depends on that tile
        // being laid out first for this admin.
        AppDriver.click(branches.getChildAt(0));
        PersonnelActivity personnel = AppDriver.next(PersonnelActivity.class);
        AppDriver.click(personnel.findViewById(R.id.personnel_post_manager));
        PostNameManageActivity manage = AppDriver.next(PostNameManageActivity.class);
        // The list fills asynchronously from the backend; waiting for both rows avoids asserting
        // on a list that is still empty.
        AppDriver.waitUntil("the posts", () -> names(manage).size() == 2);
        assertEquals(Arrays.asList("工程师", "设计师"), names(manage));
        assertEquals("岗位名称管理", text(manage, R.id.header_title_tv));
    }

    /** The "+" icon opens the editor; a new name is stored and listed. */
    @Test
    public void addPost() {
        PostNameManageActivity manage = openManage();
        AppDriver.click(manage.findViewById(R.id.header_right_drawable));
        PostNameEditActivity edit = AppDriver.next(PostNameEditActivity.class);
        assertEquals("添加岗位名称", text(edit, R.id.header_title_tv));
        edit.<EditText>findViewById(R.id.post_name_edit_et).setText("产品经理");
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        // The editor finishes only after the save, so waiting on isFinishing orders the toast and
        // Store checks after it.
        AppDriver.waitUntil("the editor to close", edit::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Two seeded roles plus the one just added gives 3.
        assertEquals(3, store.roles(orgId).size());
        // Hands the editor's intent back to manage as its result; the test expects the new name to
        // appear in the list only after this.
        AppDriver.returnResult(manage, edit, edit.getIntent());
        AppDriver.waitUntil("the new post", () -> names(manage).contains("产品经理"));
    }

    /** The edit icon renames a post; its employees show the new name in the organisation tree. */
    @Test
    public void renamePost() {
        PostNameManageActivity manage = openManage();
        // Row 0 is the engineer role, so the editor opens prefilled with that name, as asserted
        // below.
        AppDriver.click(row(manage, 0).findViewById(R.id.item_post_name_edit_img));
        PostNameEditActivity edit = AppDriver.next(PostNameEditActivity.class);
        EditText name = edit.findViewById(R.id.post_name_edit_et);
        assertEquals("工程师", name.getText().toString());
        assertEquals("编辑岗位名称", text(edit, R.id.header_title_tv));
        name.setText("高级工程师");
        AppDriver.click(edit.findViewById(R.id.header_right_tv));
        AppDriver.waitUntil("the editor to close", edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The rename is looked up by the old id, so the role must keep its id while its name
        // changes.
        assertEquals("高级工程师", store.role(engineerId).roleName);
        AppDriver.returnResult(manage, edit, edit.getIntent());
        AppDriver.waitUntil("the new name", () -> names(manage).contains("高级工程师"));
        // The organisation tree is opened after the rename, so it loads employee data that already
        // carries the new role name.
        OrganizationActivity organization = AppDriver.open(OrganizationActivity.class, new Intent());
        AppDriver.waitUntil("李雷 as 高级工程师", () -> AppDriver.texts(organization).contains("高级工程师"));
    }

    /** The delete icon asks, then the post leaves the list and its employees. */
    @Test
    public void deletePost() {
        PostNameManageActivity manage = openManage();
        AppDriver.click(row(manage, 0).findViewById(R.id.item_post_name_delete_img));
        // Clicking delete first asks for confirmation; nothing is removed until the dialog's
        // positive button is clicked.
        assertTrue(AppDriver.texts(manage).contains("删除职称"));
        AppDriver.click(ShadowDialog.getLatestDialog().findViewById(R.id.positive_layout));
        // Only the second seeded role should remain.
        AppDriver.waitUntil("the list without it", () -> names(manage).equals(Arrays.asList("设计师")));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(store.role(engineerId));
        // The employee held only the deleted role, so its role list must now be empty.
        assertTrue(store.employee(employeeId).roleIds.isEmpty());
    }

    /** Mistakes in the editor: a blank name keeps 完成 off, a name already taken is refused. */
    @Test
    public void editorRefusesMistakes() {
        // Opened with no extras, so the editor starts without a post name.
        PostNameEditActivity edit = AppDriver.open(PostNameEditActivity.class, new Intent());
        EditText name = edit.findViewById(R.id.post_name_edit_et);
        View complete = edit.findViewById(R.id.header_right_tv);
        // Whitespace alone counts as blank, so the input is judged after trimming.
        name.setText("   ");
        assertFalse(complete.isEnabled());
        // This is a seeded name: it passes the blank check, but the backend refuses it as a
        // duplicate.
        name.setText("设计师");
        assertTrue(complete.isEnabled());
        AppDriver.click(complete);
        AppDriver.waitUntil("the refusal", () -> "岗位名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal the editor stays open and the Store keeps both seeded roles.
        assertFalse(edit.isFinishing());
        assertEquals(2, store.roles(orgId).size());
        assertNotNull(store.role(engineerId));
    }

    /** Opens post management as 人事 does (the path is covered by listPosts). */
    private PostNameManageActivity openManage() {
        // Opening the activity directly skips the main and personnel screens; the two-row wait is
        // the same readiness check that listPosts uses.
        PostNameManageActivity manage = AppDriver.open(PostNameManageActivity.class, new Intent());
        AppDriver.waitUntil("the posts", () -> names(manage).size() == 2);
        return manage;
    }

    /**
     * Reads a laid-out child, not an adapter position; the result is null when no child sits at
     * that index.
     */
    private static View row(PostNameManageActivity manage, int position) {
        return manage.<RecyclerView>findViewById(R.id.post_name_manage_recycle).getChildAt(position);
    }

    /** The post names the list shows, in order. */
    private static List<String> names(PostNameManageActivity manage) {
        RecyclerView list = manage.findViewById(R.id.post_name_manage_recycle);
        List<String> out = new ArrayList<>();
        // Reads only the views currently attached as children, not the adapter's data.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_post_name_tv);
            // Children without a name view are skipped instead of failing the read.
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    private static String text(Activity activity, int id) {
        // Throws if the id is missing or the view is not a TextView, which fails the calling test.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
