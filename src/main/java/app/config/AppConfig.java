package app.config;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

import serialization.SerializedField;
import serialization.Serializer;

public final class AppConfig {

  private static final AppConfig DEFAULT = builder().build();
  private final MessagingClientEvent config;

  AppConfig(MessagingClientEvent settings) {
    config = settings;
  }

  /** Returns a builder for a new {@code AppConfig}. */
  @NonNull
  public static Builder builder() {
    return new Builder();
  }

  @NonNull
  @SerializedField(id = 1)
  public MessagingClientEvent getConfig() {
    return config;
  }

  /** Builder class for {@code AppConfig} instances. */
  public static final class Builder {

    /**
     * Stays null until setConfig is called; build() does not check it.
     */
    private MessagingClientEvent config = null;

    Builder() {}

    @NonNull
    public Builder setConfig(@NonNull MessagingClientEvent config) {
      this.config = config;
      return this;
    }

    /** Builds a new {@code AppConfig} instance. */
    @NonNull
    public AppConfig build() {
      return new AppConfig(config);
    }
  }

  /** Serializes the {@code AppConfig} to bytes. */
  @NonNull
  public byte[] toBytes() {
    return Serializer.toBytes(this);
  }
}
