package app.biometric.template;

import java.util.UUID;

/** The BiometricConfig that the store fills in from a stored user. */
public class MutableTemplate implements BiometricConfig {
    private UUID id;
    private String name;

    @Override
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
