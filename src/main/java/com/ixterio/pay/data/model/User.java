package com.ixterio.pay.data.model;

/**
 * The pay account of the logged-in user (user/info): who the user is and how far the pay setup
 * has come (real name, bound card, pay password, authorization of the payways).
 */
public class User extends BaseModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {
            private boolean isRealName;
            private boolean isBindCard;
            private boolean isSetPassword;
            private boolean isAuth;
            private String phone;
            private String name;
            private String idNo;

            public boolean getIsRealName() {
                return isRealName;
            }

            public void setIsRealName(boolean isRealName) {
                this.isRealName = isRealName;
            }

            public boolean getIsBindCard() {
                return isBindCard;
            }

            public void setIsBindCard(boolean isBindCard) {
                this.isBindCard = isBindCard;
            }

            public boolean getIsSetPassword() {
                return isSetPassword;
            }

            public void setIsSetPassword(boolean isSetPassword) {
                this.isSetPassword = isSetPassword;
            }

            public boolean getIsAuth() {
                return isAuth;
            }

            public void setIsAuth(boolean isAuth) {
                this.isAuth = isAuth;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIdNo() {
                return idNo;
            }

            public void setIdNo(String idNo) {
                this.idNo = idNo;
            }
        }
    }
}
