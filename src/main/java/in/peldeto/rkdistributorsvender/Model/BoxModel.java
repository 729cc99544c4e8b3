/*
 * Immutable record of one box entry row for Home's list: all seven fields are final strings, set
 * once by the constructor and exposed by plain getters.
 */
package in.peldeto.rkdistributorsvender.Model;

/**
 * One box entry that the distributor delivered to the vendor. Values are kept as the server sent them.
 */
public class BoxModel {
    private final String pod_id, notification_list, remark, group_name, entry_date, used_box, verify_flag;

    /**
     * Parameters are positional and all String, so callers must pass them in this exact order;
     * Home builds it straight from the JSON keys of the same names.
     */
    public BoxModel(String pod_id, String notification_list, String remark, String group_name, String entry_date, String used_box, String verify_flag) {
        this.pod_id = pod_id;
        this.notification_list = notification_list;
        this.remark = remark;
        this.group_name = group_name;
        this.entry_date = entry_date;
        this.used_box = used_box;
        this.verify_flag = verify_flag;
    }

    public String getPod_id() {
        return pod_id;
    }

    public String getNotification_list() {
        return notification_list;
    }

    public String getRemark() {
        return remark;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getEntry_date() {
        return entry_date;
    }

    public String getUsed_box() {
        return used_box;
    }

    public String getVerify_flag() {
        return verify_flag;
    }
}
