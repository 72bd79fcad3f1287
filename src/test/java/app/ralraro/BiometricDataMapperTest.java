package app.ralraro;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.RectF;
import app.biometric.BiometricRecord;
import biometric.DefaultFormattedBiometric;
import biometric.ImageFormat;
import biometrics.BiometricSource;
import capture.DataGroupRow;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;
import face.FaceTemplate;
import java.util.UUID;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricDataMapperTest {
  // The template store writes a user's finger data as a template and reads it back as data:
  // both ways keep the ids, the bytes, where and how it was taken, the finger's place and format.
  @Test
  public void fingerDataGoesToATemplateAndBackAndOtherTemplatesAreRefused() {
    UUID id = UUID.randomUUID();
    UUID user = UUID.randomUUID();
    DataGroupRow position = new DataGroupRow();
    position.setPosition(new RectF(1f, 2f, 3f, 4f));
    DefaultBiometricData data = new DefaultBiometricData(id, user, new byte[] {7, 8}, BiometricLocation.values()[0],
        BiometricModality.values()[0], BiometricSource.ID_DOCUMENT, position, ImageFormat.PKLITE);

    BiometricRecord template = BiometricDataMapper.toTemplate(data);
    assertTrue(template instanceof DefaultFormattedBiometric);
    assertEquals(user, template.getUserId());
    assertEquals(BiometricSource.ID_DOCUMENT, template.getSource());
    assertSame(position, ((DefaultFormattedBiometric) template).getPositionData());

    DefaultBiometricData back = (DefaultBiometricData) BiometricDataMapper.toBiometricData(template);
    assertEquals(id, back.getId());
    assertEquals(user, back.getUserId());
    assertArrayEquals(new byte[] {7, 8}, back.getBuffer());
    assertEquals(BiometricLocation.values()[0], back.getLocation());
    assertEquals(ImageFormat.PKLITE, back.getFormat());
    assertEquals(new RectF(1f, 2f, 3f, 4f), back.getFingerPosition().getPosition());

    try {
      BiometricDataMapper.toBiometricData(
          new FaceTemplate(BiometricLocation.values()[0], BiometricModality.values()[0], null));
      throw new AssertionError("a face template has no biometric data form");
    } catch (RuntimeException expected) {
      assertTrue(expected.getMessage().contains("is not supported"));
    }
  }
}
