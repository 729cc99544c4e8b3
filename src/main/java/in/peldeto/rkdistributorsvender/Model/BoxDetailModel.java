package in.peldeto.rkdistributorsvender.Model;

/**
 * One box type and its quantity in a delivery. Values are kept as the server sent them.
 */
public class BoxDetailModel {
    private final String type_name, qty;

    public BoxDetailModel(String type_name, String qty) {
        this.type_name = type_name;
        this.qty = qty;
    }

    public String getType_name() {
        return type_name;
    }

    public String getQty() {
        return qty;
    }
}
