package com.evdador.datastore;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class Data extends GeneratedMessageLite<Data, Data.DataBuilder> implements MessageLiteOrBuilder {
    private static final Data DEFAULT_INSTANCE;
    private static volatile Parser<Data> PARSER = null;
    public static final int SETTINGS_FIELD_NUMBER = 1;
    public static final int USER_FIELD_NUMBER = 2;
    private Settings settings_;
    private User user_;

    static {
        Data defaultInstance = new Data();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(Data.class, defaultInstance);
    }

    private Data() {
    }

    private void clearSettings() {
        this.settings_ = null;
    }

    private void clearUser() {
        this.user_ = null;
    }

    public static Data getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeSettings(Settings settings) {
        Objects.requireNonNull(settings);
        Settings current = this.settings_;
        if (current == null || current == Settings.getDefaultInstance()) {
            this.settings_ = settings;
        } else {
            Settings.SettingsBuilder builder = Settings.newBuilder(this.settings_);
            builder.mergeFrom(settings);
            this.settings_ = (Settings) builder.buildPartial();
        }
    }

    private void mergeUser(User user) {
        Objects.requireNonNull(user);
        User current = this.user_;
        if (current == null || current == User.getDefaultInstance()) {
            this.user_ = user;
        } else {
            User.UserBuilder builder = User.newBuilder(this.user_);
            builder.mergeFrom(user);
            this.user_ = (User) builder.buildPartial();
        }
    }

    public static DataBuilder newBuilder() {
        return (DataBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Data parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Data parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser<Data> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setSettings(Settings settings) {
        Objects.requireNonNull(settings);
        this.settings_ = settings;
    }

    public final void setUser(User user) {
        Objects.requireNonNull(user);
        this.user_ = user;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\t\u0002\t", new Object[]{"settings_", "user_"});
            case 3:
                return new Data();
            case 4:
                return new DataBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<Data> parser = PARSER;
                if (parser == null) {
                    synchronized (Data.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public Settings getSettings() {
        Settings settings = this.settings_;
        return settings == null ? Settings.getDefaultInstance() : settings;
    }

    public User getUser() {
        User user = this.user_;
        return user == null ? User.getDefaultInstance() : user;
    }

    public boolean hasSettings() {
        return this.settings_ != null;
    }

    public boolean hasUser() {
        return this.user_ != null;
    }

    public static final class DataBuilder extends GeneratedMessageLite.Builder<Data, DataBuilder> implements MessageLiteOrBuilder {
        public DataBuilder() {
            super(Data.DEFAULT_INSTANCE);
        }

        public DataBuilder setSettings(Settings value) {
            copyOnWrite();
            ((Data) this.instance).setSettings(value);
            return this;
        }

        public DataBuilder setUser(User value) {
            copyOnWrite();
            ((Data) this.instance).setUser(value);
            return this;
        }

        public DataBuilder setSettings(Settings.SettingsBuilder settingsBuilder) {
            copyOnWrite();
            ((Data) this.instance).setSettings(settingsBuilder.build());
            return this;
        }
    }

    public static DataBuilder newBuilder(Data data) {
        return (DataBuilder) DEFAULT_INSTANCE.createBuilder(data);
    }

    public static Data parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Data parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static final class Settings extends GeneratedMessageLite<Settings, Settings.SettingsBuilder> implements MessageLiteOrBuilder {
        private static final Settings DEFAULT_INSTANCE;
        public static final int IS_EXAM_SHOWED_FIELD_NUMBER = 2;
        public static final int IS_HELP_SHOWED_FIELD_NUMBER = 4;
        public static final int IS_ONBOARDING_SHOWED_FIELD_NUMBER = 1;
        public static final int IS_SECOND_HELP_SHOWED_FIELD_NUMBER = 5;
        public static final int IS_USERNAME_ENTERED_FIELD_NUMBER = 3;
        public static final int LAST_UPDATE_FIELD_NUMBER = 7;
        public static final int LOCALE_FIELD_NUMBER = 6;
        private static volatile Parser<Settings> PARSER;
        private boolean isExamShowed_;
        private boolean isHelpShowed_;
        private boolean isOnboardingShowed_;
        private boolean isSecondHelpShowed_;
        private boolean isUsernameEntered_;
        private String locale_ = "";
        private String lastUpdate_ = "";

        static {
            Settings settings = new Settings();
            DEFAULT_INSTANCE = settings;
            GeneratedMessageLite.registerDefaultInstance(Settings.class, settings);
        }

        private Settings() {
        }

        private void clearIsExamShowed() {
            this.isExamShowed_ = false;
        }

        private void clearIsHelpShowed() {
            this.isHelpShowed_ = false;
        }

        private void clearIsOnboardingShowed() {
            this.isOnboardingShowed_ = false;
        }

        private void clearIsSecondHelpShowed() {
            this.isSecondHelpShowed_ = false;
        }

        private void clearIsUsernameEntered() {
            this.isUsernameEntered_ = false;
        }

        private void clearLastUpdate() {
            this.lastUpdate_ = getDefaultInstance().getLastUpdate();
        }

        private void clearLocale() {
            this.locale_ = getDefaultInstance().getLocale();
        }

        public static Settings getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SettingsBuilder newBuilder() {
            return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Settings parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Settings parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<Settings> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setIsExamShowed(boolean value) {
            this.isExamShowed_ = value;
        }

        public final void setIsHelpShowed(boolean value) {
            this.isHelpShowed_ = value;
        }

        public final void setIsOnboardingShowed(boolean value) {
            this.isOnboardingShowed_ = value;
        }

        public final void setIsSecondHelpShowed(boolean value) {
            this.isSecondHelpShowed_ = value;
        }

        public final void setIsUsernameEntered(boolean value) {
            this.isUsernameEntered_ = value;
        }

        public final void setLastUpdate(String value) {
            Objects.requireNonNull(value);
            this.lastUpdate_ = value;
        }

        private void setLastUpdateBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.lastUpdate_ = bytes.toStringUtf8();
        }

        public final void setLocale(String value) {
            Objects.requireNonNull(value);
            this.locale_ = value;
        }

        private void setLocaleBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.locale_ = bytes.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0000\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001\u0007\u0002\u0007\u0003\u0007\u0004\u0007\u0005\u0007\u0006\u0208\u0007\u0208", new Object[]{"isOnboardingShowed_", "isExamShowed_", "isUsernameEntered_", "isHelpShowed_", "isSecondHelpShowed_", "locale_", "lastUpdate_"});
                case 3:
                    return new Settings();
                case 4:
                    return new SettingsBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<Settings> parser = PARSER;
                    if (parser == null) {
                        synchronized (Settings.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public boolean getIsExamShowed() {
            return this.isExamShowed_;
        }

        public boolean getIsHelpShowed() {
            return this.isHelpShowed_;
        }

        public boolean getIsOnboardingShowed() {
            return this.isOnboardingShowed_;
        }

        public boolean getIsSecondHelpShowed() {
            return this.isSecondHelpShowed_;
        }

        public boolean getIsUsernameEntered() {
            return this.isUsernameEntered_;
        }

        public String getLastUpdate() {
            return this.lastUpdate_;
        }

        public ByteString getLastUpdateBytes() {
            return ByteString.copyFromUtf8(this.lastUpdate_);
        }

        public String getLocale() {
            return this.locale_;
        }

        public ByteString getLocaleBytes() {
            return ByteString.copyFromUtf8(this.locale_);
        }

        public static final class SettingsBuilder extends GeneratedMessageLite.Builder<Settings, SettingsBuilder> implements MessageLiteOrBuilder {
            public SettingsBuilder() {
                super(Settings.DEFAULT_INSTANCE);
            }

            public SettingsBuilder setIsExamShowed(boolean value) {
                copyOnWrite();
                ((Settings) this.instance).setIsExamShowed(value);
                return this;
            }

            public SettingsBuilder setIsHelpShowed(boolean value) {
                copyOnWrite();
                ((Settings) this.instance).setIsHelpShowed(value);
                return this;
            }

            public SettingsBuilder setIsOnboardingShowed(boolean value) {
                copyOnWrite();
                ((Settings) this.instance).setIsOnboardingShowed(value);
                return this;
            }

            public SettingsBuilder setIsSecondHelpShowed(boolean value) {
                copyOnWrite();
                ((Settings) this.instance).setIsSecondHelpShowed(value);
                return this;
            }

            public SettingsBuilder setIsUsernameEntered(boolean value) {
                copyOnWrite();
                ((Settings) this.instance).setIsUsernameEntered(value);
                return this;
            }

            public SettingsBuilder setLastUpdate(String value) {
                copyOnWrite();
                ((Settings) this.instance).setLastUpdate(value);
                return this;
            }

            public SettingsBuilder setLocale(String value) {
                copyOnWrite();
                ((Settings) this.instance).setLocale(value);
                return this;
            }
        }

        public static SettingsBuilder newBuilder(Settings settings) {
            return (SettingsBuilder) DEFAULT_INSTANCE.createBuilder(settings);
        }

        public static Settings parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Settings parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static Settings parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static Settings parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static Settings parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static Settings parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static Settings parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static Settings parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static Settings parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static Settings parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }

    public static Data parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static Data parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static Data parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static Data parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static Data parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Data parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Data parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static Data parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static final class User extends GeneratedMessageLite<User, User.UserBuilder> implements MessageLiteOrBuilder {
        private static final User DEFAULT_INSTANCE;
        public static final int EMAIL_FIELD_NUMBER = 5;
        public static final int ID_FIELD_NUMBER = 1;
        public static final int LEVEL_FIELD_NUMBER = 4;
        public static final int NAME_FIELD_NUMBER = 2;
        private static volatile Parser<User> PARSER = null;
        public static final int SOCIAL_FIELD_NUMBER = 6;
        public static final int TOKEN_FIELD_NUMBER = 3;
        private int id_;
        private int level_;
        private String name_ = "";
        private String token_ = "";
        private String email_ = "";
        private String social_ = "";

        static {
            User user = new User();
            DEFAULT_INSTANCE = user;
            GeneratedMessageLite.registerDefaultInstance(User.class, user);
        }

        private User() {
        }

        public final void clearEmail() {
            this.email_ = getDefaultInstance().getEmail();
        }

        public final void clearId() {
            this.id_ = 0;
        }

        public final void clearLevel() {
            this.level_ = 0;
        }

        public final void clearName() {
            this.name_ = getDefaultInstance().getName();
        }

        public final void clearSocial() {
            this.social_ = getDefaultInstance().getSocial();
        }

        public final void clearToken() {
            this.token_ = getDefaultInstance().getToken();
        }

        public static User getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static UserBuilder newBuilder() {
            return (UserBuilder) DEFAULT_INSTANCE.createBuilder();
        }

        public static User parseDelimitedFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static User parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static Parser<User> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public final void setEmail(String value) {
            Objects.requireNonNull(value);
            this.email_ = value;
        }

        private void setEmailBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.email_ = bytes.toStringUtf8();
        }

        public final void setId(int value) {
            this.id_ = value;
        }

        public final void setLevel(int value) {
            this.level_ = value;
        }

        public final void setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
        }

        private void setNameBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.name_ = bytes.toStringUtf8();
        }

        public final void setSocial(String value) {
            Objects.requireNonNull(value);
            this.social_ = value;
        }

        private void setSocialBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.social_ = bytes.toStringUtf8();
        }

        public final void setToken(String value) {
            Objects.requireNonNull(value);
            this.token_ = value;
        }

        private void setTokenBytes(ByteString bytes) {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
            this.token_ = bytes.toStringUtf8();
        }

        @Override // com.google.protobuf.GeneratedMessageLite
        public final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 1:
                    return null;
                case 2:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0006\u0000\u0000\u0001\u0006\u0006\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0004\u0005\u0208\u0006\u0208", new Object[]{"id_", "name_", "token_", "level_", "email_", "social_"});
                case 3:
                    return new User();
                case 4:
                    return new UserBuilder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    Parser<User> parser = PARSER;
                    if (parser == null) {
                        synchronized (User.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    throw new UnsupportedOperationException();
            }
        }

        public String getEmail() {
            return this.email_;
        }

        public ByteString getEmailBytes() {
            return ByteString.copyFromUtf8(this.email_);
        }

        public int getId() {
            return this.id_;
        }

        public int getLevel() {
            return this.level_;
        }

        public String getName() {
            return this.name_;
        }

        public ByteString getNameBytes() {
            return ByteString.copyFromUtf8(this.name_);
        }

        public String getSocial() {
            return this.social_;
        }

        public ByteString getSocialBytes() {
            return ByteString.copyFromUtf8(this.social_);
        }

        public String getToken() {
            return this.token_;
        }

        public ByteString getTokenBytes() {
            return ByteString.copyFromUtf8(this.token_);
        }

        public static final class UserBuilder extends GeneratedMessageLite.Builder<User, UserBuilder> implements MessageLiteOrBuilder {
            public UserBuilder() {
                super(User.DEFAULT_INSTANCE);
            }

            public UserBuilder setEmail(String value) {
                copyOnWrite();
                ((User) this.instance).setEmail(value);
                return this;
            }

            public UserBuilder setId(int value) {
                copyOnWrite();
                ((User) this.instance).setId(value);
                return this;
            }

            public UserBuilder setLevel(int value) {
                copyOnWrite();
                ((User) this.instance).setLevel(value);
                return this;
            }

            public UserBuilder setName(String value) {
                copyOnWrite();
                ((User) this.instance).setName(value);
                return this;
            }

            public UserBuilder setSocial(String value) {
                copyOnWrite();
                ((User) this.instance).setSocial(value);
                return this;
            }

            public UserBuilder setToken(String value) {
                copyOnWrite();
                ((User) this.instance).setToken(value);
                return this;
            }

            public UserBuilder clearEmail() {
                copyOnWrite();
                ((User) this.instance).clearEmail();
                return this;
            }

            public UserBuilder clearId() {
                copyOnWrite();
                ((User) this.instance).clearId();
                return this;
            }

            public UserBuilder clearLevel() {
                copyOnWrite();
                ((User) this.instance).clearLevel();
                return this;
            }

            public UserBuilder clearName() {
                copyOnWrite();
                ((User) this.instance).clearName();
                return this;
            }

            public UserBuilder clearSocial() {
                copyOnWrite();
                ((User) this.instance).clearSocial();
                return this;
            }

            public UserBuilder clearToken() {
                copyOnWrite();
                ((User) this.instance).clearToken();
                return this;
            }
        }

        public static UserBuilder newBuilder(User user) {
            return (UserBuilder) DEFAULT_INSTANCE.createBuilder(user);
        }

        public static User parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static User parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static User parseFrom(ByteString bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static User parseFrom(ByteString bytes, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
        }

        public static User parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static User parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static User parseFrom(InputStream inputStream) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static User parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static User parseFrom(CodedInputStream input) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static User parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
    }
}
