/*
 * Holds the order details a game passes to SingleSDK.buy, with one getter and setter per field and
 * no checks, so unset strings stay null and the amount stays 0.
 */
package prj.chameleon.entity;

public class PayParam {
    private String roleId;
    private String roleName;
    private String orderId;
    /**
     * Amount in hundredths of the currency unit: the channel test sets 650 and expects the SDK's
     * pay call to receive 6.5 with CNY.
     */
    private int realPayMoney;
    private String productID;
    private String productName;
    private String payInfo;
    private String serverId;

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public int getRealPayMoney() { return realPayMoney; }
    public void setRealPayMoney(int realPayMoney) { this.realPayMoney = realPayMoney; }
    public String getProductID() { return productID; }
    public void setProductID(String productID) { this.productID = productID; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getPayInfo() { return payInfo; }
    public void setPayInfo(String payInfo) { this.payInfo = payInfo; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
}
