/*
 * Holds one repair order record as mutable fields, each with a setter that stores its argument
 * unchanged and a getter that returns it, with no checking, conversion or defaulting of its own.
 * No field is tied to another, so setting status, type or commentStatus changes only that field,
 * and a caller that needs them consistent must set each one itself. Until a setter runs, each int
 * field reads 0, createTime reads 0L and each String field reads null, so a getter result of 0
 * cannot by itself tell an unset field from a stored zero.
 */
package com.fenlania.epointmall.bean;

/**
 * Has only the implicit no-argument constructor, so an instance starts empty and is filled one
 * setter at a time, in any order, with any setter callable again to overwrite.
 */
public class RepairBean {
 //维修订单

    private String reason;
    private int estateId;
    private String orderNum;
    private String memberName;
    private int pid;
    private String remark;
    /**
     * type, status, commentStatus, pDelete, estateId, unitId and pid are bare ints with no table
     * of meanings here, so any mapping from a number to a state lives with the caller.
     */
    private int type;
    private String estateMeName;
    private String pName;
    private int unitId;
    private int id;
    private String pMobile;
    private String oldTime;
    private int memberId;
    private String paddress;
    private String finishTime;
    private String eName;
    private String confirmTime;
    private int commentStatus;
    /**
     * createTime is the only time field held as a number; oldTime, newTime, finishTime and
     * confirmTime are kept as text exactly as set, so ordering or formatting them means parsing
     * each one first.
     */
    private long createTime;
    private String uName;
    private String newTime;
    private String pRemark;
    private int pDelete;
    private String memberMobile;
    private String houseNum;
    private int status;

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setEstateMeName(String estateMeName) {
        this.estateMeName = estateMeName;
    }

    /**
     * Under the JavaBeans decapitalize rule, an accessor pair named getPName and setPName
     * describes a property called PName, not the field name pName; the same holds for PMobile,
     * EName, UName and PRemark, and for PDelete, so code that matches by accessor property name
     * and code that matches by field name see different keys.
     */
    public void setPName(String pName) {
        this.pName = pName;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPMobile(String pMobile) {
        this.pMobile = pMobile;
    }

    public void setOldTime(String oldTime) {
        this.oldTime = oldTime;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setPaddress(String paddress) {
        this.paddress = paddress;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public void setEName(String eName) {
        this.eName = eName;
    }

    public void setConfirmTime(String confirmTime) {
        this.confirmTime = confirmTime;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setUName(String uName) {
        this.uName = uName;
    }

    public void setNewTime(String newTime) {
        this.newTime = newTime;
    }

    public void setPRemark(String pRemark) {
        this.pRemark = pRemark;
    }

    public void setPDelete(int pDelete) {
        this.pDelete = pDelete;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public void setHouseNum(String houseNum) {
        this.houseNum = houseNum;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public int getEstateId() {
        return estateId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getMemberName() {
        return memberName;
    }

    public int getPid() {
        return pid;
    }

    public String getRemark() {
        return remark;
    }

    public int getType() {
        return type;
    }

    public String getEstateMeName() {
        return estateMeName;
    }

    public String getPName() {
        return pName;
    }

    public int getUnitId() {
        return unitId;
    }

    public int getId() {
        return id;
    }

    public String getPMobile() {
        return pMobile;
    }

    public String getOldTime() {
        return oldTime;
    }

    public int getMemberId() {
        return memberId;
    }

    public String getPaddress() {
        return paddress;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public String getEName() {
        return eName;
    }

    public String getConfirmTime() {
        return confirmTime;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    /**
     * Returns 0 when no time has been set; a stored value comes back exactly as given, with no
     * unit or zone applied.
     */
    public long getCreateTime() {
        return createTime;
    }

    public String getUName() {
        return uName;
    }

    public String getNewTime() {
        return newTime;
    }

    public String getPRemark() {
        return pRemark;
    }

    public int getPDelete() {
        return pDelete;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public String getHouseNum() {
        return houseNum;
    }

    public int getStatus() {
        return status;
    }
}
