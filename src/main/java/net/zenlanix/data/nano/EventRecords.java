// Nano message classes for the collector event records, written in the form that the javanano
// compiler (protobuf-javanano 3.1.0) gives for this message layout (the .proto is not in the tree):
//
//   package net.zenlanix.data;  option java_outer_classname = "EventRecords";
//   message Events {
//     repeated Event events = 1;
//     message Event {
//       string id = 1; string type = 2; string value = 3; string sessionId = 4; int64 time = 5;
//       string uuid = 6; string userId = 7; Page page = 8; Action action = 9; Visit visit = 10;
//       message Page { string pageId = 1; string path = 2; string refer = 3; string visitId = 4;
//                      string title = 5; int64 timeOp = 6; }
//       message Action { string pageId = 1; repeated Element elements = 2; }
//       message Element { string name = 1; string path = 2; string value = 3; string idx = 4; }
//       message Visit { string channel = 1; string language = 2; string lat = 3; string lng = 4;
//                       string mac = 5; string manufacturer = 6; string model = 7; string networkType = 8;
//                       string osVersion = 9; string platform = 10; string productName = 11;
//                       string productVersion = 12; string resolution = 13; string androidId = 14;
//                       string imei = 15; }
//     }
//   }
//
// Several Events messages written one after another parse as one Events holding all their
// events, so a log file of appended batches is itself an Events message.

package net.zenlanix.data.nano;

@SuppressWarnings("hiding")
public interface EventRecords {

  public static final class Events extends com.google.protobuf.nano.MessageNano {

      private static volatile Events[] _emptyArray;

      public static Events[] emptyArray() {
          if (_emptyArray == null) {
              synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                  if (_emptyArray == null) {
                      _emptyArray = new Events[0];
                  }
              }
          }
          return _emptyArray;
      }

      // repeated Event events = 1;
      public Event[] events;

      public Events() {
          clear();
      }

      public Events clear() {
          events = Event.emptyArray();
          cachedSize = -1;
          return this;
      }

      @Override
      public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
              throws java.io.IOException {
          if (this.events != null && this.events.length > 0) {
              for (int i = 0; i < this.events.length; i++) {
                  Event element = this.events[i];
                  if (element != null) {
                      output.writeMessage(1, element);
                  }
              }
          }
          super.writeTo(output);
      }

      @Override
      protected int computeSerializedSize() {
          int size = super.computeSerializedSize();
          if (this.events != null && this.events.length > 0) {
              for (int i = 0; i < this.events.length; i++) {
                  Event element = this.events[i];
                  if (element != null) {
                      size += com.google.protobuf.nano.CodedOutputByteBufferNano
                          .computeMessageSize(1, element);
                  }
              }
          }
          return size;
      }

      @Override
      public Events mergeFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
          while (true) {
              int tag = input.readTag();
              switch (tag) {
                  case 0:
                      return this;
                  default: {
                      if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                          return this;
                      }
                      break;
                  }
                  case 10: {
                      int arrayLength = com.google.protobuf.nano.WireFormatNano
                          .getRepeatedFieldArrayLength(input, 10);
                      int i = this.events == null ? 0 : this.events.length;
                      Event[] newArray = new Event[i + arrayLength];
                      if (i != 0) {
                          java.lang.System.arraycopy(this.events, 0, newArray, 0, i);
                      }
                      for (; i < newArray.length - 1; i++) {
                          newArray[i] = new Event();
                          input.readMessage(newArray[i]);
                          input.readTag();
                      }
                      // Last one without readTag.
                      newArray[i] = new Event();
                      input.readMessage(newArray[i]);
                      this.events = newArray;
                      break;
                  }
              }
          }
      }

      public static Events parseFrom(byte[] data)
              throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
          return com.google.protobuf.nano.MessageNano.mergeFrom(new Events(), data);
      }

      public static Events parseFrom(
              com.google.protobuf.nano.CodedInputByteBufferNano input)
              throws java.io.IOException {
          return new Events().mergeFrom(input);
      }

    public static final class Event extends com.google.protobuf.nano.MessageNano {

        private static volatile Event[] _emptyArray;

        public static Event[] emptyArray() {
            if (_emptyArray == null) {
                synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                    if (_emptyArray == null) {
                        _emptyArray = new Event[0];
                    }
                }
            }
            return _emptyArray;
        }

        // string id = 1;
        public String id;

        // string type = 2;
        public String type;

        // string value = 3;
        public String value;

        // string sessionId = 4;
        public String sessionId;

        // int64 time = 5;
        public long time;

        // string uuid = 6;
        public String uuid;

        // string userId = 7;
        public String userId;

        // Page page = 8;
        public Page page;

        // Action action = 9;
        public Action action;

        // Visit visit = 10;
        public Visit visit;

        public Event() {
            clear();
        }

        public Event clear() {
            id = "";
            type = "";
            value = "";
            sessionId = "";
            time = 0L;
            uuid = "";
            userId = "";
            page = null;
            action = null;
            visit = null;
            cachedSize = -1;
            return this;
        }

        @Override
        public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                throws java.io.IOException {
            if (!this.id.equals("")) {
                output.writeString(1, this.id);
            }
            if (!this.type.equals("")) {
                output.writeString(2, this.type);
            }
            if (!this.value.equals("")) {
                output.writeString(3, this.value);
            }
            if (!this.sessionId.equals("")) {
                output.writeString(4, this.sessionId);
            }
            if (this.time != 0L) {
                output.writeInt64(5, this.time);
            }
            if (!this.uuid.equals("")) {
                output.writeString(6, this.uuid);
            }
            if (!this.userId.equals("")) {
                output.writeString(7, this.userId);
            }
            if (this.page != null) {
                output.writeMessage(8, this.page);
            }
            if (this.action != null) {
                output.writeMessage(9, this.action);
            }
            if (this.visit != null) {
                output.writeMessage(10, this.visit);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (!this.id.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(1, this.id);
            }
            if (!this.type.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(2, this.type);
            }
            if (!this.value.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(3, this.value);
            }
            if (!this.sessionId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(4, this.sessionId);
            }
            if (this.time != 0L) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeInt64Size(5, this.time);
            }
            if (!this.uuid.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(6, this.uuid);
            }
            if (!this.userId.equals("")) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeStringSize(7, this.userId);
            }
            if (this.page != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(8, this.page);
            }
            if (this.action != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(9, this.action);
            }
            if (this.visit != null) {
                size += com.google.protobuf.nano.CodedOutputByteBufferNano
                    .computeMessageSize(10, this.visit);
            }
            return size;
        }

        @Override
        public Event mergeFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    default: {
                        if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                            return this;
                        }
                        break;
                    }
                    case 10: {
                        this.id = input.readString();
                        break;
                    }
                    case 18: {
                        this.type = input.readString();
                        break;
                    }
                    case 26: {
                        this.value = input.readString();
                        break;
                    }
                    case 34: {
                        this.sessionId = input.readString();
                        break;
                    }
                    case 40: {
                        this.time = input.readInt64();
                        break;
                    }
                    case 50: {
                        this.uuid = input.readString();
                        break;
                    }
                    case 58: {
                        this.userId = input.readString();
                        break;
                    }
                    case 66: {
                        if (this.page == null) {
                            this.page = new Page();
                        }
                        input.readMessage(this.page);
                        break;
                    }
                    case 74: {
                        if (this.action == null) {
                            this.action = new Action();
                        }
                        input.readMessage(this.action);
                        break;
                    }
                    case 82: {
                        if (this.visit == null) {
                            this.visit = new Visit();
                        }
                        input.readMessage(this.visit);
                        break;
                    }
                }
            }
        }

        public static Event parseFrom(byte[] data)
                throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
            return com.google.protobuf.nano.MessageNano.mergeFrom(new Event(), data);
        }

        public static Event parseFrom(
                com.google.protobuf.nano.CodedInputByteBufferNano input)
                throws java.io.IOException {
            return new Event().mergeFrom(input);
        }

      public static final class Page extends com.google.protobuf.nano.MessageNano {

          private static volatile Page[] _emptyArray;

          public static Page[] emptyArray() {
              if (_emptyArray == null) {
                  synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                      if (_emptyArray == null) {
                          _emptyArray = new Page[0];
                      }
                  }
              }
              return _emptyArray;
          }

          // string pageId = 1;
          public String pageId;

          // string path = 2;
          public String path;

          // string refer = 3;
          public String refer;

          // string visitId = 4;
          public String visitId;

          // string title = 5;
          public String title;

          // int64 timeOp = 6;
          public long timeOp;

          public Page() {
              clear();
          }

          public Page clear() {
              pageId = "";
              path = "";
              refer = "";
              visitId = "";
              title = "";
              timeOp = 0L;
              cachedSize = -1;
              return this;
          }

          @Override
          public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                  throws java.io.IOException {
              if (!this.pageId.equals("")) {
                  output.writeString(1, this.pageId);
              }
              if (!this.path.equals("")) {
                  output.writeString(2, this.path);
              }
              if (!this.refer.equals("")) {
                  output.writeString(3, this.refer);
              }
              if (!this.visitId.equals("")) {
                  output.writeString(4, this.visitId);
              }
              if (!this.title.equals("")) {
                  output.writeString(5, this.title);
              }
              if (this.timeOp != 0L) {
                  output.writeInt64(6, this.timeOp);
              }
              super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
              int size = super.computeSerializedSize();
              if (!this.pageId.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(1, this.pageId);
              }
              if (!this.path.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(2, this.path);
              }
              if (!this.refer.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(3, this.refer);
              }
              if (!this.visitId.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(4, this.visitId);
              }
              if (!this.title.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(5, this.title);
              }
              if (this.timeOp != 0L) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeInt64Size(6, this.timeOp);
              }
              return size;
          }

          @Override
          public Page mergeFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                              return this;
                          }
                          break;
                      }
                      case 10: {
                          this.pageId = input.readString();
                          break;
                      }
                      case 18: {
                          this.path = input.readString();
                          break;
                      }
                      case 26: {
                          this.refer = input.readString();
                          break;
                      }
                      case 34: {
                          this.visitId = input.readString();
                          break;
                      }
                      case 42: {
                          this.title = input.readString();
                          break;
                      }
                      case 48: {
                          this.timeOp = input.readInt64();
                          break;
                      }
                  }
              }
          }

          public static Page parseFrom(byte[] data)
                  throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
              return com.google.protobuf.nano.MessageNano.mergeFrom(new Page(), data);
          }

          public static Page parseFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              return new Page().mergeFrom(input);
          }
      }

      public static final class Action extends com.google.protobuf.nano.MessageNano {

          private static volatile Action[] _emptyArray;

          public static Action[] emptyArray() {
              if (_emptyArray == null) {
                  synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                      if (_emptyArray == null) {
                          _emptyArray = new Action[0];
                      }
                  }
              }
              return _emptyArray;
          }

          // string pageId = 1;
          public String pageId;

          // repeated Element elements = 2;
          public Element[] elements;

          public Action() {
              clear();
          }

          public Action clear() {
              pageId = "";
              elements = Element.emptyArray();
              cachedSize = -1;
              return this;
          }

          @Override
          public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                  throws java.io.IOException {
              if (!this.pageId.equals("")) {
                  output.writeString(1, this.pageId);
              }
              if (this.elements != null && this.elements.length > 0) {
                  for (int i = 0; i < this.elements.length; i++) {
                      Element element = this.elements[i];
                      if (element != null) {
                          output.writeMessage(2, element);
                      }
                  }
              }
              super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
              int size = super.computeSerializedSize();
              if (!this.pageId.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(1, this.pageId);
              }
              if (this.elements != null && this.elements.length > 0) {
                  for (int i = 0; i < this.elements.length; i++) {
                      Element element = this.elements[i];
                      if (element != null) {
                          size += com.google.protobuf.nano.CodedOutputByteBufferNano
                              .computeMessageSize(2, element);
                      }
                  }
              }
              return size;
          }

          @Override
          public Action mergeFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                              return this;
                          }
                          break;
                      }
                      case 10: {
                          this.pageId = input.readString();
                          break;
                      }
                      case 18: {
                          int arrayLength = com.google.protobuf.nano.WireFormatNano
                              .getRepeatedFieldArrayLength(input, 18);
                          int i = this.elements == null ? 0 : this.elements.length;
                          Element[] newArray = new Element[i + arrayLength];
                          if (i != 0) {
                              java.lang.System.arraycopy(this.elements, 0, newArray, 0, i);
                          }
                          for (; i < newArray.length - 1; i++) {
                              newArray[i] = new Element();
                              input.readMessage(newArray[i]);
                              input.readTag();
                          }
                          // Last one without readTag.
                          newArray[i] = new Element();
                          input.readMessage(newArray[i]);
                          this.elements = newArray;
                          break;
                      }
                  }
              }
          }

          public static Action parseFrom(byte[] data)
                  throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
              return com.google.protobuf.nano.MessageNano.mergeFrom(new Action(), data);
          }

          public static Action parseFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              return new Action().mergeFrom(input);
          }
      }

      public static final class Element extends com.google.protobuf.nano.MessageNano {

          private static volatile Element[] _emptyArray;

          public static Element[] emptyArray() {
              if (_emptyArray == null) {
                  synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                      if (_emptyArray == null) {
                          _emptyArray = new Element[0];
                      }
                  }
              }
              return _emptyArray;
          }

          // string name = 1;
          public String name;

          // string path = 2;
          public String path;

          // string value = 3;
          public String value;

          // string idx = 4;
          public String idx;

          public Element() {
              clear();
          }

          public Element clear() {
              name = "";
              path = "";
              value = "";
              idx = "";
              cachedSize = -1;
              return this;
          }

          @Override
          public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                  throws java.io.IOException {
              if (!this.name.equals("")) {
                  output.writeString(1, this.name);
              }
              if (!this.path.equals("")) {
                  output.writeString(2, this.path);
              }
              if (!this.value.equals("")) {
                  output.writeString(3, this.value);
              }
              if (!this.idx.equals("")) {
                  output.writeString(4, this.idx);
              }
              super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
              int size = super.computeSerializedSize();
              if (!this.name.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(1, this.name);
              }
              if (!this.path.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(2, this.path);
              }
              if (!this.value.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(3, this.value);
              }
              if (!this.idx.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(4, this.idx);
              }
              return size;
          }

          @Override
          public Element mergeFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                              return this;
                          }
                          break;
                      }
                      case 10: {
                          this.name = input.readString();
                          break;
                      }
                      case 18: {
                          this.path = input.readString();
                          break;
                      }
                      case 26: {
                          this.value = input.readString();
                          break;
                      }
                      case 34: {
                          this.idx = input.readString();
                          break;
                      }
                  }
              }
          }

          public static Element parseFrom(byte[] data)
                  throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
              return com.google.protobuf.nano.MessageNano.mergeFrom(new Element(), data);
          }

          public static Element parseFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              return new Element().mergeFrom(input);
          }
      }

      public static final class Visit extends com.google.protobuf.nano.MessageNano {

          private static volatile Visit[] _emptyArray;

          public static Visit[] emptyArray() {
              if (_emptyArray == null) {
                  synchronized (com.google.protobuf.nano.InternalNano.LAZY_INIT_LOCK) {
                      if (_emptyArray == null) {
                          _emptyArray = new Visit[0];
                      }
                  }
              }
              return _emptyArray;
          }

          // string channel = 1;
          public String channel;

          // string language = 2;
          public String language;

          // string lat = 3;
          public String lat;

          // string lng = 4;
          public String lng;

          // string mac = 5;
          public String mac;

          // string manufacturer = 6;
          public String manufacturer;

          // string model = 7;
          public String model;

          // string networkType = 8;
          public String networkType;

          // string osVersion = 9;
          public String osVersion;

          // string platform = 10;
          public String platform;

          // string productName = 11;
          public String productName;

          // string productVersion = 12;
          public String productVersion;

          // string resolution = 13;
          public String resolution;

          // string androidId = 14;
          public String androidId;

          // string imei = 15;
          public String imei;

          public Visit() {
              clear();
          }

          public Visit clear() {
              channel = "";
              language = "";
              lat = "";
              lng = "";
              mac = "";
              manufacturer = "";
              model = "";
              networkType = "";
              osVersion = "";
              platform = "";
              productName = "";
              productVersion = "";
              resolution = "";
              androidId = "";
              imei = "";
              cachedSize = -1;
              return this;
          }

          @Override
          public void writeTo(com.google.protobuf.nano.CodedOutputByteBufferNano output)
                  throws java.io.IOException {
              if (!this.channel.equals("")) {
                  output.writeString(1, this.channel);
              }
              if (!this.language.equals("")) {
                  output.writeString(2, this.language);
              }
              if (!this.lat.equals("")) {
                  output.writeString(3, this.lat);
              }
              if (!this.lng.equals("")) {
                  output.writeString(4, this.lng);
              }
              if (!this.mac.equals("")) {
                  output.writeString(5, this.mac);
              }
              if (!this.manufacturer.equals("")) {
                  output.writeString(6, this.manufacturer);
              }
              if (!this.model.equals("")) {
                  output.writeString(7, this.model);
              }
              if (!this.networkType.equals("")) {
                  output.writeString(8, this.networkType);
              }
              if (!this.osVersion.equals("")) {
                  output.writeString(9, this.osVersion);
              }
              if (!this.platform.equals("")) {
                  output.writeString(10, this.platform);
              }
              if (!this.productName.equals("")) {
                  output.writeString(11, this.productName);
              }
              if (!this.productVersion.equals("")) {
                  output.writeString(12, this.productVersion);
              }
              if (!this.resolution.equals("")) {
                  output.writeString(13, this.resolution);
              }
              if (!this.androidId.equals("")) {
                  output.writeString(14, this.androidId);
              }
              if (!this.imei.equals("")) {
                  output.writeString(15, this.imei);
              }
              super.writeTo(output);
          }

          @Override
          protected int computeSerializedSize() {
              int size = super.computeSerializedSize();
              if (!this.channel.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(1, this.channel);
              }
              if (!this.language.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(2, this.language);
              }
              if (!this.lat.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(3, this.lat);
              }
              if (!this.lng.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(4, this.lng);
              }
              if (!this.mac.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(5, this.mac);
              }
              if (!this.manufacturer.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(6, this.manufacturer);
              }
              if (!this.model.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(7, this.model);
              }
              if (!this.networkType.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(8, this.networkType);
              }
              if (!this.osVersion.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(9, this.osVersion);
              }
              if (!this.platform.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(10, this.platform);
              }
              if (!this.productName.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(11, this.productName);
              }
              if (!this.productVersion.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(12, this.productVersion);
              }
              if (!this.resolution.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(13, this.resolution);
              }
              if (!this.androidId.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(14, this.androidId);
              }
              if (!this.imei.equals("")) {
                  size += com.google.protobuf.nano.CodedOutputByteBufferNano
                      .computeStringSize(15, this.imei);
              }
              return size;
          }

          @Override
          public Visit mergeFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              while (true) {
                  int tag = input.readTag();
                  switch (tag) {
                      case 0:
                          return this;
                      default: {
                          if (!com.google.protobuf.nano.WireFormatNano.parseUnknownField(input, tag)) {
                              return this;
                          }
                          break;
                      }
                      case 10: {
                          this.channel = input.readString();
                          break;
                      }
                      case 18: {
                          this.language = input.readString();
                          break;
                      }
                      case 26: {
                          this.lat = input.readString();
                          break;
                      }
                      case 34: {
                          this.lng = input.readString();
                          break;
                      }
                      case 42: {
                          this.mac = input.readString();
                          break;
                      }
                      case 50: {
                          this.manufacturer = input.readString();
                          break;
                      }
                      case 58: {
                          this.model = input.readString();
                          break;
                      }
                      case 66: {
                          this.networkType = input.readString();
                          break;
                      }
                      case 74: {
                          this.osVersion = input.readString();
                          break;
                      }
                      case 82: {
                          this.platform = input.readString();
                          break;
                      }
                      case 90: {
                          this.productName = input.readString();
                          break;
                      }
                      case 98: {
                          this.productVersion = input.readString();
                          break;
                      }
                      case 106: {
                          this.resolution = input.readString();
                          break;
                      }
                      case 114: {
                          this.androidId = input.readString();
                          break;
                      }
                      case 122: {
                          this.imei = input.readString();
                          break;
                      }
                  }
              }
          }

          public static Visit parseFrom(byte[] data)
                  throws com.google.protobuf.nano.InvalidProtocolBufferNanoException {
              return com.google.protobuf.nano.MessageNano.mergeFrom(new Visit(), data);
          }

          public static Visit parseFrom(
                  com.google.protobuf.nano.CodedInputByteBufferNano input)
                  throws java.io.IOException {
              return new Visit().mergeFrom(input);
          }
      }
    }
  }
}
