/*
 * Plain holders for call log records and contacts with their phone numbers. Each has setters and
 * getters and a toString for logging. PhoneEntity also turns itself into JSON for upload, and
 * UserContactsEntity owns a list of PhoneEntity. The numeric call log fields are stored as given,
 * with no conversion.
 */
package unnamed;

import java.util.List;

import org.json.JSONObject;

import lombok.SneakyThrows;

public class UserDataEntities {
    public static class CallLogEntity {
        private String name;
        private long duration;
        private String number;
        private int type;
        private long date;
        private String phoneAccountId;

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setDate(long date) {
            this.date = date;
        }

        public void setPhoneAccountId(String phoneAccountId) {
            this.phoneAccountId = phoneAccountId;
        }

        public long getDuration() {
            return duration;
        }

        public String getNumber() {
            return number;
        }

        public int getType() {
            return type;
        }

        public long getDate() {
            return date;
        }

        public String getPhoneAccountId() {
            return phoneAccountId;
        }

        @Override
        public String toString() {
            // Reports null strings as the text "null".
            return "UserCalllogsEntity{" +
                    "name=" + name +
                    ",duration=" + duration +
                    ", number='" + number + '\'' +
                    ", phoneAccountId='" + phoneAccountId + '\'' +
                    ", type=" + type +
                    ", date=" + date +
                    '}';
        }
    }

    public static class UserContactsEntity {
        private String rawId;
        private String displayName;
        /**
         * Set only through setPhones; toString requires it to be non-null, since it calls
         * phones.toString() directly.
         */
        private List<PhoneEntity> phones;

        public void setRawId(String rawId) {
            this.rawId = rawId;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setPhones(List<PhoneEntity> phones) {
            this.phones = phones;
        }

        public String getRawId() {
            return rawId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public List<PhoneEntity> getPhones() {
            return phones;
        }

        @Override
        public String toString() {
            return "UserContactsEntity{" +
                    "rawId='" + rawId + '\'' +
                    ", displayName='" + displayName + '\'' +
                    ", phones=" + phones.toString() +
                    '}';
        }

        public static class PhoneEntity {
            private String number;
            private String name;
            private String contactsType;
            /**
             * Kept as raw text and only converted when read through getSaveTime.
             */
            private String saveTime;

            public void setNumber(String number) {
                this.number = number;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSaveTime(String saveTime) {
                this.saveTime = saveTime;
            }

            public void setContactsType(String contactsType) {
                this.contactsType = contactsType;
            }

            public String getSaveTime() {
                // Parses the stored text as a decimal long and formats it as yyyy-MM-dd using
                // DateUtils. Empty or null gives "", and non-numeric text throws
                // NumberFormatException.
                return StringUtils.isNotEmpty(saveTime)?DateUtils.formatDate(Long.parseLong(saveTime), "yyyy-MM-dd"):"";
            }

            @SneakyThrows
            public JSONObject toJson() {
                JSONObject json = new JSONObject();
                // Keys differ from the field names: contactsType becomes contacts_type and number
                // becomes value. Null fields drop their keys under org.json rules.
                json.put("contacts_type", contactsType);
                json.put("name", name);
                json.put("saveTime", getSaveTime());
                json.put("value", number);
                return json;
            }

            @Override
            public String toString() {
                return "PhonesEntity{" +
                        "number='" + number + '\'' +
                        ", name='" + name + '\'' +
                        ", saveTime='" + getSaveTime() + '\'' +
                        ", contactsType='" + contactsType + '\'' +
                        '}';
            }
        }
    }
}
