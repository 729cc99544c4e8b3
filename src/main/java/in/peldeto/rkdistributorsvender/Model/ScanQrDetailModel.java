/*
 * Immutable record of one QR code range for View_dispatch_details: nine final strings set once by
 * the constructor and read through plain getters, with no parsing or validation.
 */
package in.peldeto.rkdistributorsvender.Model;

/**
 * One QR code range of an uploaded load. Values are kept as the server sent them.
 */
public class ScanQrDetailModel {
    /**
     * Codes and counts alike stay text, so first and last codes are never compared here.
     */
    private final String first_qr_code, last_qr_code, total_qr_code, waste_qr_code, group_name, correct_not, remark, qr_code_sub_cate, qr_code_sub_name;

    /**
     * Nine positional String parameters, so a swapped pair still compiles; callers must keep this
     * order, which View_dispatch_details follows key for key.
     */
    public ScanQrDetailModel(String first_qr_code, String last_qr_code, String total_qr_code, String waste_qr_code, String group_name, String correct_not, String remark, String qr_code_sub_cate, String qr_code_sub_name) {
        this.first_qr_code = first_qr_code;
        this.last_qr_code = last_qr_code;
        this.total_qr_code = total_qr_code;
        this.waste_qr_code = waste_qr_code;
        this.group_name = group_name;
        this.correct_not = correct_not;
        this.remark = remark;
        this.qr_code_sub_cate = qr_code_sub_cate;
        this.qr_code_sub_name = qr_code_sub_name;
    }

    public String getFirst_qr_code() {
        return first_qr_code;
    }

    public String getLast_qr_code() {
        return last_qr_code;
    }

    public String getTotal_qr_code() {
        return total_qr_code;
    }

    public String getWaste_qr_code() {
        return waste_qr_code;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getCorrect_not() {
        return correct_not;
    }

    public String getRemark() {
        return remark;
    }

    public String getQr_code_sub_cate() {
        return qr_code_sub_cate;
    }

    public String getQr_code_sub_name() {
        return qr_code_sub_name;
    }
}
