package com.fenlania.epointmall.event;

/**
 * Posted by BaseActivity when the permissions of a request are granted. It carries the tag the
 * request was made with.
 */
public class PermissionEvent {
    private String permission;

    public PermissionEvent(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }
}
