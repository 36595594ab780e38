/*
 * Holds the role details a game passes to SingleSDK.uploadUserData, with plain getters and setters
 * and no checks.
 */
package prj.chameleon.entity;

public class UserUploadParam {
    private String roleId;
    private int roleLevel;
    /**
     * Selects the report: the channel test expects 1, 2 and 4 to reach the SDK, 4 as roleLevel,
     * and 3 to send nothing.
     */
    private int actionType;
    private String serverId;

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public int getRoleLevel() { return roleLevel; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public int getActionType() { return actionType; }
    public void setActionType(int actionType) { this.actionType = actionType; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
}
