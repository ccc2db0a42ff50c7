// Stand-in for PermissionsDispatcher's permissions.dispatcher.PermissionRequest (the served 4.x
// needs androidx).
package permissions.dispatcher;

public interface PermissionRequest {
    /** Goes on with the permission request that was held back for a rationale. */
    void proceed();
}
