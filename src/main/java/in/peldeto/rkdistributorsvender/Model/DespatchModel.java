/*
 * Immutable record of one uploaded load for the despatch list: twelve final strings set once by
 * the constructor and read through plain getters. Counts such as total_box and error_count stay
 * text, so any arithmetic on them needs parsing first.
 */
package in.peldeto.rkdistributorsvender.Model;

/**
 * One load that the vendor uploaded. Values are kept as the server sent them.
 */
public class DespatchModel {
    /**
     * Nothing is validated or converted on the way in; empty or malformed server values are stored
     * as given.
     */
    private final String vq_id, entry_date, driver_name, driver_mobile, truck_no, total_box, shop_name, shopping_address, error_count, farmer_no, supervisor_name, frame_rate;

    /**
     * Twelve positional String parameters, so a swapped pair still compiles; View_dispatch must
     * pass the JSON values in exactly this order.
     */
    public DespatchModel(String vq_id, String entry_date, String driver_name, String driver_mobile, String truck_no, String total_box, String shop_name, String shopping_address, String error_count, String farmer_no, String supervisor_name, String frame_rate) {
        this.vq_id = vq_id;
        this.entry_date = entry_date;
        this.driver_name = driver_name;
        this.driver_mobile = driver_mobile;
        this.truck_no = truck_no;
        this.total_box = total_box;
        this.shop_name = shop_name;
        this.shopping_address = shopping_address;
        this.error_count = error_count;
        this.farmer_no = farmer_no;
        this.supervisor_name = supervisor_name;
        this.frame_rate = frame_rate;
    }

    public String getVq_id() {
        return vq_id;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getTruck_no() {
        return truck_no;
    }

    public String getTotal_box() {
        return total_box;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShopping_address() {
        return shopping_address;
    }

    public String getError_count() {
        return error_count;
    }

    public String getFarmer_no() {
        return farmer_no;
    }

    public String getSupervisor_name() {
        return supervisor_name;
    }

    public String getFrame_rate() {
        return frame_rate;
    }
}
