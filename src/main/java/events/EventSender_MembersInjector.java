/*
 * Assigns the passed admin service to an EventSender's public adminService field.
 */
package events;

import api.AdminService;

public final class EventSender_MembersInjector {
    public static void injectAdminService(EventSender instance, AdminService adminService) {
        instance.adminService = adminService;
    }
}
