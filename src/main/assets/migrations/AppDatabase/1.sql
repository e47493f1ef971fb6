-- Region seed: the provinces, cities and areas the address picker offers (same codes as the server).
INSERT INTO `province`(`id`,`name`,`code`) VALUES (1,'北京市','110000'),(2,'上海市','310000'),(3,'广东省','440000');
INSERT INTO `city`(`id`,`name`,`code`,`provincecode`) VALUES (1,'北京市','110100','110000'),(2,'上海市','310100','310000'),(3,'广州市','440100','440000'),(4,'深圳市','440300','440000');
INSERT INTO `area`(`id`,`name`,`code`,`citycode`) VALUES (1,'东城区','110101','110100'),(2,'朝阳区','110105','110100'),(3,'黄浦区','310101','310100'),(4,'浦东新区','310115','310100'),(5,'越秀区','440104','440100'),(6,'天河区','440106','440100'),(7,'福田区','440304','440300'),(8,'南山区','440305','440300');
