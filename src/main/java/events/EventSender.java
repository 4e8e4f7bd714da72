package events;

import api.AdminService;

/** Sends the app's events to the server through the admin service. */
public class EventSender {
    public AdminService adminService;
}
