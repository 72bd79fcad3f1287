/*
 * Provides a BiometricStore whose public methods each pass a fixed int identity and their
 * arguments to the private dispatcher handle. handle picks a case and calls one of two stores.
 * Template records go through providerStore, converted to and from BiometricsData by
 * BiometricDataMapper. Users go through localStore, converted between User and MutableTemplate or
 * BiometricConfig. A shared singleton is built lazily in invokeStatic: it resolves a provider
 * authority once and caches it in AuthorityCache, then builds both stores on one ContentResolver
 * and keeps them in SessionContext.instance before wrapping that session in a repository. Any
 * Throwable raised while building is rethrown unchanged through rethrow.
 */
package app.biometric.store;

import app.ralraro.BiometricsData;
import app.ralraro.BiometricDataMapper;
import app.ralraro.User;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import app.biometric.BiometricRecord;
import app.biometric.template.BiometricConfig;
import app.biometric.template.MutableTemplate;

import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricLocation;
import com.jalravik.mph_bio_sdk.android.sdk.msc.data.BiometricModality;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;

import app.capture8.AppComponent;
import app.capture8.AuthorityCache;
import app.capture8.AuthorityLookup;
import app.capture8.LocalStoreFactory;
import app.capture8.SessionContext;
import app.capture8.TemplatesPathConfig;

import app.loader.CharCodec;
import app.loader.CharCursor;
import app.loader.ArchiveUtil;
import app.loader.Entropy;
import app.loader.FileLoader;
import app.loader.NativeUtils;
import app.loader.NetUtils;
import app.loader.RandomSource;
import app.loader.RandomSource2;
import app.loader.RandomSource3;
import app.loader.SeedSource;
import app.loader.SlotTable;
import app.loader.StringDecoder;
import app.loader.TextUtils2;
import app.loader.TimeSeedGenerator;

public class BiometricTemplateRepository implements BiometricStore {
      /**
       * Shared repository returned by getInstance; null until invokeStatic has finished building
       * it, after which that object is returned.
       */
      public static BiometricTemplateRepository instance;
      /**
       * Store for template records; handle passes it BiometricsData produced by
       * BiometricDataMapper and maps its results back.
       */
      public final TemplateStore providerStore;
      /**
       * Store for users; handle passes it User objects built from a BiometricConfig's id and name.
       */
      public final LocalTemplateStore localStore;

      /**
       * invokeStatic calls this with SessionContext.instance, so both stores are the ones built
       * there on the shared ContentResolver.
       */
      public BiometricTemplateRepository(AppComponent sessionContext) {
            this.providerStore = sessionContext.getTemplateStore();
            this.localStore = sessionContext.getLocalStore();
      }

      /**
       * Returns whatever invokeStatic yields for this identity, cast to BiometricStore;
       * invokeStatic returns null for an identity that does not reduce to its single case.
       */
      public static BiometricStore getInstance(Context context) {
            return (BiometricStore) invokeStatic(299170, context);
      }

      /**
       * Reduces identity modulo a divisor computed at call time and runs the matching case. Each
       * case reads args by position: args[0] is cast to ContentResolver, and later entries are
       * cast to the types that case needs. A mismatched array raises ClassCastException or
       * ArrayIndexOutOfBoundsException. An identity with no case returns null.
       */
      private Object handle(int identity, Object... args) {
            Object result = null;
            // The divisor is 0xebdd660 XORed with RandomSource3.nextInt3(), read again on every
            // call, so the case reached depends on that value at the time of the call.
            switch (identity % (0xebdd660 ^ RandomSource3.nextInt3())) {
                  case 2079: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID userId = (UUID) args[1];
                        // Template records for the user are deleted before the user entry itself,
                        // and the results of both calls are dropped, so this case yields null.
                        this.providerStore.deleteForUser(userId);
                        this.localStore.deleteUser(userId);
                        break;
                  }
                  case 2776: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID id = (UUID) args[1];
                        // Removes one template record by its id; the store's return value is not
                        // kept.
                        this.providerStore.delete(id);
                        break;
                  }
                  case 3296: {
                        ContentResolver cr = (ContentResolver) args[0];
                        // Clears template records first, then users. The result is set to true
                        // without checking either call's outcome.
                        this.providerStore.clear();
                        this.localStore.clear();
                        result = true;
                        break;
                  }
                  case 3597: {
                        ContentResolver cr = (ContentResolver) args[0];
                        BiometricRecord record = (BiometricRecord) args[1];
                        // The record is converted to BiometricsData before insertion;
                        // insertTemplate casts the store's return value to Uri.
                        result = this.providerStore.insert(BiometricDataMapper.toBiometricData(record));
                        break;
                  }
                  case 4020: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID userId = (UUID) args[1];
                        List<BiometricsData> templates = this.providerStore.listForUser(userId);
                        // toTemplateList() yields a function object whose invoke maps the list of
                        // BiometricsData back to template records.
                        result = (List) BiometricDataMapper.toTemplateList().invoke(templates);
                        break;
                  }
                  case 4306: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID userId = (UUID) args[1];
                        BiometricModality modality = (BiometricModality) args[2];
                        // Same mapping as the previous case, but the store filters by both user id
                        // and modality.
                        List<BiometricsData> templates = this.providerStore.listForUserAndModality(userId, modality);
                        result = (List) BiometricDataMapper.toTemplateList().invoke(templates);
                        break;
                  }
                  case 4479: {
                        ContentResolver cr = (ContentResolver) args[0];
                        BiometricConfig config = (BiometricConfig) args[1];
                        // Only the config's id and name are copied into the User; no other config
                        // data reaches the store.
                        User user = new User(config.getId(), config.getName());
                        result = this.localStore.updateUser(user);
                        break;
                  }
                  case 5625: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID id = (UUID) args[1];
                        // The fetched User is dereferenced at once, so a null from getUser raises
                        // NullPointerException here.
                        User template = this.localStore.getUser(id);
                        MutableTemplate settings = new MutableTemplate();
                        // result holds the same object that is filled in on the next lines, so the
                        // returned template carries the id and name.
                        result = settings;
                        settings.setId(template.getId());
                        settings.setName(template.getName());
                        break;
                  }
                  case 5800: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID userId = (UUID) args[1];
                        // Returns the store's own result for deleting all templates of the user,
                        // which deleteTemplatesForUser unboxes as an int.
                        result = this.providerStore.deleteForUser(userId);
                        break;
                  }
                  case 6137: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID id = (UUID) args[1];
                        BiometricModality modality = (BiometricModality) args[2];
                        BiometricLocation location = (BiometricLocation) args[3];
                        // A TemplateQueries object builds the modality, location and user
                        // criteria, and findOne returns the single matching record.
                        result = this.providerStore.findOne(new TemplateStore.TemplateQueries().byModalityLocationUser(modality, location, id));
                        break;
                  }
                  case 6253: {
                        ContentResolver cr = (ContentResolver) args[0];
                        BiometricRecord record = (BiometricRecord) args[1];
                        // The record is converted to BiometricsData first; updateTemplate unboxes
                        // the store's result as an int.
                        result = this.providerStore.update(BiometricDataMapper.toBiometricData(record));
                        break;
                  }
                  case 6389: {
                        ContentResolver cr = (ContentResolver) args[0];
                        UUID id = (UUID) args[1];
                        // Fetches one record by id and converts it back with
                        // BiometricDataMapper.toTemplate.
                        result = BiometricDataMapper.toTemplate(this.providerStore.get(id));
                        break;
                  }
                  case 6568: {
                        ContentResolver cr = (ContentResolver) args[0];
                        Iterable templates = this.localStore.getAllUsers();
                        // Initial capacity comes from collectionSizeOrDefault: the collection's
                        // size when the iterable is a Collection, otherwise 10. Three users give a
                        // capacity of 3.
                        ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(templates, 10));
                        result = destination;
                        // Each User becomes a MutableTemplate with only id and name, and the list
                        // keeps the store's iteration order.
                        for (User user : (Iterable<User>) templates) {
                              MutableTemplate settings = new MutableTemplate();
                              settings.setId(user.getId());
                              settings.setName(user.getName());
                              destination.add(settings);
                        }
                        break;
                  }
                  case 6666: {
                        ContentResolver cr = (ContentResolver) args[0];
                        BiometricConfig config = (BiometricConfig) args[1];
                        User user = new User(config.getId(), config.getName());
                        // Builds the User from id and name as in the update case; insertUser casts
                        // the store's result to Uri.
                        result = this.localStore.insertUser(user);
                        break;
                  }
                  default:
                        // Unmatched identities return null. Callers that unbox the result to
                        // boolean or int then throw NullPointerException.
                        return null;
            }
            return result;
      }

      /**
       * Has a single case, which lazily builds the shared repository. Every Throwable, checked or
       * not, leaves through rethrow without wrapping, so this method declares none.
       */
      public static Object invokeStatic(int identity, Object... args) {
            try {
                  switch (identity % (0xebdd660 ^ RandomSource3.nextInt3())) {
                        case 2: {
                              Context context = (Context) args[0];
                              // Once instance is set, later calls return it without taking the
                              // lock.
                              if (BiometricTemplateRepository.instance == null) {
                                    SessionContext session;
                                    // Locking on SessionContext.class lets only one thread at a
                                    // time check and build SessionContext.instance and its stores.
                                    synchronized (SessionContext.class) {
                                          if (SessionContext.instance == null) {
                                                // The provider authority is looked up once from the package's providers and cached
                                                String whitelist = AuthorityCache.authority;
                                                // The reflective lookup below runs only while
                                                // AuthorityCache.authority is null, so it is skipped
                                                // once a value has been cached.
                                                if (whitelist == null) {
                                                      try {
                                                            int seed = RandomSource.nextInt2();
                                                            // Resolves a class by a name decoded at run time,
                                                            // then a no-argument method on it, and invokes that
                                                            // method on the incoming context. The result is cast
                                                            // to the Context used for the following lookups.
                                                            Class<?> contextClass = Class.forName(NetUtils.decodeText("",
                                                                        (short) ((seed | 0x1db9) & (~seed | ~7609)),
                                                                        (short) (RandomSource.nextInt2() ^ 0x2269)));
                                                            Class[] emptyClassArray = new Class[0];
                                                            Object[] emptyObjectArray = new Object[0];
                                                            Method getApplicationContextMethod = contextClass.getMethod(StringDecoder.decodeSimple("",
                                                                        (short) (SeedSource.nextInt() ^ 0x655a)), emptyClassArray);
                                                            Object invoked;
                                                            try {
                                                                  getApplicationContextMethod.setAccessible(true);
                                                                  invoked = getApplicationContextMethod.invoke(context, emptyObjectArray);
                                                            } catch (InvocationTargetException e) {
                                                                  // Unwraps the reflective wrapper so the invoked
                                                                  // method's own exception propagates, to be rethrown
                                                                  // unchanged by rethrow; the later catch blocks do
                                                                  // the same.
                                                                  throw e.getCause();
                                                            }
                                                            Context appContext = (Context) invoked;
                                                            int seed2 = TimeSeedGenerator.nextInt();
                                                            // A second class and no-argument method are resolved
                                                            // by decoded names and invoked on the resolved
                                                            // context. The result is cast to PackageManager.
                                                            Class<?> appContextClass = Class.forName(NativeUtils.decodeShifted("",
                                                                        (short) ((seed2 | 0xffffd128) & (~seed2 | ~-11992)),
                                                                        (short) (TimeSeedGenerator.nextInt() ^ 0xffffb46b)));
                                                            Class[] anotherEmptyClassArray = new Class[0];
                                                            Object[] anotherEmptyObjectArray = new Object[0];
                                                            int seed3 = SeedSource.nextInt();
                                                            Method getPackageManagerMethod = appContextClass.getMethod(StringDecoder.decodeSummed("",
                                                                        (short) (~15735 & seed3 | ~seed3 & 0x3d77)), anotherEmptyClassArray);
                                                            Object managerResult;
                                                            try {
                                                                  getPackageManagerMethod.setAccessible(true);
                                                                  managerResult = getPackageManagerMethod.invoke(appContext, anotherEmptyObjectArray);
                                                            } catch (InvocationTargetException e) {
                                                                  throw e.getCause();
                                                            }
                                                            PackageManager packageManager = (PackageManager) managerResult;
                                                            int seed4 = RandomSource2.nextInt();
                                                            // A third reflective call on the same context yields
                                                            // the package name as a String, which becomes the
                                                            // first argument of the next lookup.
                                                            Class<?> packageNameOwnerClass = Class.forName(StringDecoder.decodeSubtracted("",
                                                                        (short) ((seed4 | 0xffff9d0f) & (~seed4 | ~-25329))));
                                                            Class[] packageNameClassArray = new Class[0];
                                                            Object[] packageNameObjectArray = new Object[0];
                                                            int seed5 = RandomSource2.nextInt();
                                                            int seed6 = RandomSource2.nextInt();
                                                            Method getPackageNameMethod = packageNameOwnerClass.getMethod(ArchiveUtil.decodeString("",
                                                                        (short) ((seed5 | 0xffffadfa) & (~seed5 | ~-20998)),
                                                                        (short) ((seed6 | 0xffffd43f) & (~seed6 | ~-11201))), packageNameClassArray);
                                                            Object nameResult;
                                                            try {
                                                                  getPackageNameMethod.setAccessible(true);
                                                                  nameResult = getPackageNameMethod.invoke(appContext, packageNameObjectArray);
                                                            } catch (InvocationTargetException e) {
                                                                  throw e.getCause();
                                                            }
                                                            String packageName = (String) nameResult;
                                                            int seed7 = RandomSource2.nextInt();
                                                            // Key for the character loop below, derived from
                                                            // RandomSource2.
                                                            short key = (short) ((seed7 | 0xffffc118) & (~seed7 | ~-16104));
                                                            // One output slot per source character, so the
                                                            // decoded name is never longer than its source.
                                                            int[] codePoints = new int["".length()];
                                                            CharCursor iter = new CharCursor("");
                                                            int index = 0;
                                                            // Decodes the class name one code point at a time
                                                            while (iter.hasNext()) {
                                                                  int c0 = iter.nextChar();
                                                                  CharCodec codec = CharCodec.forIndex(c0);
                                                                  int value = codec.offsetOf(c0);
                                                                  // (doubled & key) + (doubled | key) equals doubled +
                                                                  // key, so each step subtracts three times the key
                                                                  // plus the position. With key 5 at index 2, that is
                                                                  // 15 + 2 = 17.
                                                                  int doubled = key + key;
                                                                  codePoints[index] = codec.transform(value - ((doubled & key) + (doubled | key) + index));
                                                                  index++;
                                                            }
                                                            // Only the first index code points form the class
                                                            // name, which is then loaded with Class.forName.
                                                            Class<?> packageManagerClass = Class.forName(new String(codePoints, 0, index));
                                                            Class[] packageInfoClassArray = new Class[2];
                                                            int seed8 = SeedSource.nextInt();
                                                            // The method is looked up with two parameters: a
                                                            // class loaded by decoded name, and int. It is
                                                            // called with the package name and the int 8.
                                                            packageInfoClassArray[0] = Class.forName(StringDecoder.decodeIndexed("",
                                                                        (short) (~22851 & seed8 | ~seed8 & 0x5943)));
                                                            packageInfoClassArray[1] = int.class;
                                                            Object[] packageInfoObjectArray = {packageName, 8};
                                                            int seed9 = RandomSource3.nextInt3();
                                                            Method getPackageInfoMethod = packageManagerClass.getMethod(FileLoader.decodeString("",
                                                                        (short) (~-17682 & seed9 | ~seed9 & ~0x4511),
                                                                        (short) (RandomSource3.nextInt3() ^ 0xffffbb8c)), packageInfoClassArray);
                                                            Object packageInfo;
                                                            try {
                                                                  getPackageInfoMethod.setAccessible(true);
                                                                  // Invoked on the PackageManager obtained earlier.
                                                                  // The result is cast to PackageInfo, whose providers
                                                                  // array supplies the authority.
                                                                  packageInfo = getPackageInfoMethod.invoke(packageManager, packageInfoObjectArray);
                                                            } catch (InvocationTargetException e) {
                                                                  throw e.getCause();
                                                            }
                                                            // AuthorityLookup.findAuthority chooses the
                                                            // authority from the package's declared providers.
                                                            whitelist = AuthorityLookup.findAuthority(((PackageInfo) packageInfo).providers);
                                                      } catch (PackageManager.NameNotFoundException e) {
                                                            throw new RuntimeException(StringDecoder.decodeWithIndex("",
                                                                        (short) (Entropy.getSize() ^ 0xfffff313)));
                                                      }
                                                      // Caching the authority means later builds in this
                                                      // process skip all of the reflective lookups above.
                                                      AuthorityCache.authority = whitelist;
                                                }
                                                // Key for the second character loop, derived from
                                                // TimeSeedGenerator.
                                                short key = (short) (TimeSeedGenerator.nextInt() ^ 0xffffbf49);
                                                int[] codePoints = new int["".length()];
                                                CharCursor iter = new CharCursor("");
                                                int index = 0;
                                                // Decodes the class name; the inner loops add bitwise
                                                while (iter.hasNext()) {
                                                      int c0 = iter.nextChar();
                                                      CharCodec codec = CharCodec.forIndex(c0);
                                                      int value = codec.offsetOf(c0);
                                                      // Starts from key XOR index, then adds value without
                                                      // the + operator. XOR gives the partial sum and AND
                                                      // shifted left gives the carry, repeated until no
                                                      // carry is left. For 6 + 3: partial 5, carry 4; then
                                                      // partial 1, carry 8; then partial 9, carry 0,
                                                      // giving 9.
                                                      int sum = key ^ index;
                                                      while (value != 0) {
                                                            int partial = sum ^ value;
                                                            value = (sum & value) << 1;
                                                            sum = partial;
                                                      }
                                                      codePoints[index] = codec.transform(sum);
                                                      // Adds 1 to index by the same bitwise addition. From
                                                      // 3: 3^1=2 with carry 2, then 0 with carry 4, then 4
                                                      // with carry 0.
                                                      int carry = 1;
                                                      while (carry != 0) {
                                                            int partial = index ^ carry;
                                                            carry = (index & carry) << 1;
                                                            index = partial;
                                                      }
                                                }
                                                // The decoded class supplies a no-argument method
                                                // that is invoked on the original context, not the
                                                // resolved one. Its result is cast to the
                                                // ContentResolver shared by both stores.
                                                Class<?> resolverOwnerClass = Class.forName(new String(codePoints, 0, index));
                                                Class[] emptyClassArray = new Class[0];
                                                Object[] emptyObjectArray = new Object[0];
                                                Method getContentResolverMethod = resolverOwnerClass.getMethod(TextUtils2.decodeKeyed("",
                                                            (short) (SlotTable.nextInt() ^ 0xffffd140)), emptyClassArray);
                                                Object resolverResult;
                                                try {
                                                      getContentResolverMethod.setAccessible(true);
                                                      resolverResult = getContentResolverMethod.invoke(context, emptyObjectArray);
                                                } catch (InvocationTargetException e) {
                                                      throw e.getCause();
                                                }
                                                ContentResolver resolver = (ContentResolver) resolverResult;
                                                // Both path configs are built from the same
                                                // authority, and each supplies the content URI for
                                                // its store.
                                                TemplatesPathConfig templatesConfig = new TemplatesPathConfig(whitelist);
                                                LocalStoreFactory localConfig = new LocalStoreFactory(whitelist);
                                                // Both stores are constructed on the one resolver
                                                // obtained above.
                                                TemplateStore templateStore = new TemplateStore(templatesConfig.paths.contentUri, resolver);
                                                LocalTemplateStore localTemplateStore = new LocalTemplateStore(localConfig.paths.contentUri, resolver);
                                                // The session keeps the two stores, both configs and
                                                // the authority, and the repository constructor
                                                // later reads its stores from it.
                                                SessionContext.instance = new SessionContext(templateStore, localTemplateStore, templatesConfig, localConfig, whitelist);
                                          }
                                          // Read under the lock, so a session built by another
                                          // thread is picked up here instead of being rebuilt.
                                          session = SessionContext.instance;
                                          // A null session at this point ends the build with a
                                          // RuntimeException carrying a message decoded at run
                                          // time.
                                          if (session == null) {
                                                int seed;
                                                int seed2;
                                                throw new RuntimeException(NativeUtils.decodePair("",
                                                            (short) (((seed = SlotTable.nextInt()) | 0xffff8eaa) & (~seed | ~-29014)),
                                                            (short) (((seed2 = SlotTable.nextInt()) | 0xffffcb14) & (~seed2 | ~-13548))));
                                          }
                                    }
                                    // The repository is built after the lock is released, using
                                    // the session read inside it.
                                    BiometricTemplateRepository.instance = new BiometricTemplateRepository(session);
                              }
                              return BiometricTemplateRepository.instance;
                        }
                        default:
                              // Any other reduced identity yields null, which getInstance passes
                              // on to its caller.
                              return null;
                  }
            } catch (Throwable thrown) {
                  // rethrow never returns; the throw keyword is there only so the compiler sees
                  // this path end.
                  throw rethrow(thrown);
            }
      }

      @Override
      public void deleteUser(ContentResolver resolver, UUID uuid) {
            // Hands the resolver and user id to handle; nothing is returned, so the case's result
            // is discarded.
            handle(2079, resolver, uuid);
      }

      @Override
      public void deleteTemplate(ContentResolver resolver, UUID uuid) {
            handle(909629, resolver, uuid);
      }

      @Override
      public boolean clear(ContentResolver resolver) {
            // The Boolean from handle is unboxed, so a null result throws NullPointerException
            // instead of returning false.
            return (Boolean) handle(78088, resolver);
      }

      @Override
      public Uri insertTemplate(ContentResolver resolver, BiometricRecord record) {
            return (Uri) handle(573886, resolver, record);
      }

      @Override
      public List<BiometricRecord> getTemplates(ContentResolver resolver, UUID uuid) {
            // handle's result is cast to the generic List without element checks, so the element
            // types come from whatever the reached case built.
            return (List) handle(349933, resolver, uuid);
      }

      @Override
      public List<BiometricRecord> getTemplatesByModality(ContentResolver resolver, UUID uuid, BiometricModality modality) {
            return (List) handle(883112, resolver, uuid, modality);
      }

      @Override
      public int updateUser(ContentResolver resolver, BiometricConfig config) {
            // The store's update result is unboxed from Integer; a null from handle throws
            // NullPointerException.
            return (Integer) handle(163412, resolver, config);
      }

      @Override
      public BiometricConfig getUser(ContentResolver resolver, UUID uuid) {
            // The returned object is the MutableTemplate filled by handle, cast to
            // BiometricConfig.
            return (BiometricConfig) handle(5625, resolver, uuid);
      }

      @Override
      public int deleteTemplatesForUser(ContentResolver resolver, UUID uuid) {
            return (Integer) handle(781767, resolver, uuid);
      }

      @Override
      public BiometricRecord getTemplate(ContentResolver resolver, UUID uuid, BiometricModality modality, BiometricLocation location) {
            // Arguments must stay in the order resolver, id, modality, location, which is the
            // order handle reads them by position.
            return (BiometricRecord) handle(922339, resolver, uuid, modality, location);
      }

      @Override
      public int updateTemplate(ContentResolver resolver, BiometricRecord record) {
            return (Integer) handle(333468, resolver, record);
      }

      @Override
      public BiometricRecord getTemplateById(ContentResolver resolver, UUID uuid) {
            return (BiometricRecord) handle(342953, resolver, uuid);
      }

      @Override
      public List<BiometricConfig> getUsers(ContentResolver resolver) {
            // Receives the list of MutableTemplate objects built in handle, one per stored user.
            return (List) handle(735790, resolver);
      }

      @Override
      public Uri insertUser(ContentResolver resolver, BiometricConfig config) {
            return (Uri) handle(820029, resolver, config);
      }

      @Override
      public Object dispatch(int identity, Object... args) {
            return handle(identity, args);
      }

      /**
       * The cast to T is unchecked and erased at run time, so any Throwable, checked ones
       * included, is thrown as it is without wrapping. The RuntimeException return type only lets
       * callers write throw rethrow(t); no value is ever returned.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
      }
}
