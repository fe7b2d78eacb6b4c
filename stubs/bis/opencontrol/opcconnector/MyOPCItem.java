package bis.opencontrol.opcconnector;

/**
 * Stand-in for an item of an OPC server, as the tag browser stand-in hands it on.
 */
public class MyOPCItem {
    private String OPCServerAliasName;
    private String HostName;
    private String ItemID;
    private short CanonicalDataType;

    public MyOPCItem(String OPCServerAliasName, String HostName, String ItemID, short CanonicalDataType) {
        this.OPCServerAliasName = OPCServerAliasName;
        this.HostName = HostName;
        this.ItemID = ItemID;
        this.CanonicalDataType = CanonicalDataType;
    }

    public String getOPCServerAliasName() {
        return OPCServerAliasName;
    }

    public String getHostName() {
        return HostName;
    }

    public String getItemID() {
        return ItemID;
    }

    /**
     * The item's VARTYPE number, such as 4 for a float or 11 for a boolean.
     */
    public short getCanonicalDataType() {
        return CanonicalDataType;
    }

    /**
     * The full name: the server alias and the item ID joined by a backslash.
     */
    public String toString() {
        return OPCServerAliasName + "\\" + ItemID;
    }
}
